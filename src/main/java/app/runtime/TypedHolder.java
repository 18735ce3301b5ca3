/*
 * Combines unrelated roles chosen by type: CSS stylesheet parsing and selector matching, DSA or
 * Ed25519 signature verification, slot-state copying, an activity tracker with a pending-action
 * queue, and one-shot error reporting plus completion callbacks. Each role reads payload, holder
 * and active differently, so a method works only on an instance laid out for it, and a mismatched
 * field fails at its cast. parseStylesheet feeds parseAtRule and parseRuleSet, while matchSelector
 * checks a Selector right to left through matchChain, matchFromIndex and matchesSimpleSelector.
 * Tracker and queue methods lock on holder, error reports lock on the instance, and verification
 * needs init before writes and verifySignature.
 */
package app.runtime;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import client.ClientSettings;

import collect.RuleList;

import com.google.android.exoplayer2.c0_2;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.e4;
import com.google.android.gms.internal.ads.fd_2;
import com.google.android.gms.internal.ads.gd_2;
import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.ro0;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.sz0;
import com.google.android.gms.internal.ads.tg_2;
import com.google.android.gms.internal.ads.tz0;
import com.google.android.gms.internal.ads.u9_2;
import com.google.android.gms.internal.ads.v9_2;
import com.google.android.gms.internal.ads.vo0;
import com.google.android.gms.internal.ads.w31;
import com.google.android.gms.internal.ads.xd0;
import com.google.android.gms.internal.ads.yg_2;
import com.google.android.gms.internal.ads.zzedi;
import com.google.android.gms.internal.play_billing.j0_2;

import crypto.Digest;
import crypto.Signer;

import css.Attribute;
import css.Combinator;
import css.ContainerNode;
import css.CssParseException;
import css.CssScanner;
import css.ElementNode;
import css.MediaType;
import css.Node;
import css.PropertyParser;
import css.PseudoClass;
import css.Rule;
import css.RuleSource;
import css.Selector;
import css.SimpleSelector;
import css.Style;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import keys.Ed25519PublicKey;
import keys.KeyParameters;

import scope.ScopeProvider;

import signers.DsaVerifier;
import signers.Ed25519Buffer;
import signers.SignatureEncoding;

import state.FlagParser;
import state.Scope;
import state.Slot;
import state.SlotState;
import state.State;

import support.AdLogger;
import support.BackgroundExecutors;

// The role of this holder, and how payload, holder and active are used, depends on type.
public final class TypedHolder implements sz0, Signer, FlagParser {
    public final int type;
    public Object payload;
    public Object holder;
    public boolean active;

    /**
     * Case 4 and the default give holder a fresh Object that serves as the monitor for the
     * synchronized(holder) methods, and case 4 leaves payload null so the queue or tracker is
     * created on first use. Case 11 creates the Ed25519 buffer that the non-10 signer branches
     * write into.
     */
    public TypedHolder(int type) {
        this.type = type;
        switch (type) {
            case 4:
                this.holder = new Object();
                this.payload = null;
                this.active = false;
                return;
            case 5:
                this.payload = BackgroundExecutors.DEFAULT;
                return;
            case 8:
                this.holder = new ArrayList();
                this.payload = w31.b;
                this.active = false;
                return;
            case 11:
                this.holder = new Ed25519Buffer();
                return;
            default:
                this.holder = new Object();
                return;
        }
    }

    /**
     * Leaves holder, payload and active as null and false, so the public fields must be set before
     * use. synchronized(holder) throws NullPointerException on a null monitor, and the CSS path
     * reads holder as the device MediaType and payload as each rule's RuleSource.
     */
    public TypedHolder(int type, boolean empty) {
        this.type = type;
    }

    /**
     * The tz0 task receives this and context and runs on the background executor, so its work may
     * still be pending when the constructor returns.
     */
    public TypedHolder(Context context) {
        this.type = 5;
        Executor executor = BackgroundExecutors.DEFAULT;
        payload = executor;
        executor.execute(new tz0(29, this, context));
    }

    /**
     * Error-report layout: sendError and clear use the transport in payload, messages quote
     * host.a, and active starts false so the first report is delivered.
     */
    public TypedHolder(xd0 host, rs transport) {
        this.type = 6;
        this.holder = host;
        this.payload = transport;
        this.active = false;
    }

    /**
     * Callback layout: E and a update entry and hand it to target, and flag decides whether
     * target.h() follows each callback.
     */
    public TypedHolder(vo0 target, ro0 entry, boolean flag) {
        this.type = 7;
        this.holder = target;
        this.payload = entry;
        this.active = flag;
    }

    public TypedHolder(o9_2 client) {
        this.type = 3;
        this.holder = client.B();
        this.active = client.E();
        this.payload = client.z();
        client.A();
    }

    public TypedHolder(String jsString) {
        this.type = 3;
        this.holder = jsString;
        this.active = false;
        this.payload = u9_2.z();
        int i = v9_2.zza;
    }

    /**
     * DSA layout: writes feed key as a digest and verifier checks the final hash; type 10 is the
     * value the signer methods branch on.
     */
    public TypedHolder(DsaVerifier verifier, Digest key) {
        this.type = 10;
        this.holder = verifier;
        this.payload = key;
    }

    /**
     * active starts true, so copyState gives each new state backup slots and only reuses a state
     * that already has enough of them.
     */
    public TypedHolder(SlotState root, ScopeProvider encoding) {
        this.type = 12;
        this.holder = root;
        this.active = true;
        this.payload = encoding;
    }

    /**
     * holder keeps the application context rather than the one passed in, so an Activity given
     * here is not held by this field.
     */
    public TypedHolder(Context context, Handler handler, c0_2 eventListener) {
        this.type = 1;
        this.holder = context.getApplicationContext();
        this.payload = new com.google.android.exoplayer2.a_2(this, handler, eventListener);
    }

    /**
     * Finds node's position by identity scan of its parent's children after checking that the
     * parent is parents[level]; either check failing gives -1, and a negative level gives 0.
     * Example: a third child returns 2, so its preceding sibling is at index 1. Callers treat 0
     * and -1 alike as having no preceding sibling.
     */
    public static int indexAmongSiblings(ArrayList parents, int level, ElementNode node) {
        if (level < 0) {
            return 0;
        }

        if (parents.get(level) != node.parent) {
            return -1;
        }

        int i = 0;
        ContainerNode parent = node.parent;
        List<Node> children = (List<Node>) parent.getChildren();
        for (Node child : children) {
            if (child == node)
                return i;

            ++i;
        }

        return -1;
    }

    /**
     * Reads a comma-separated list of media names and returns the recognised MediaType values in
     * order. A name is a run of ASCII letters, so a digit or hyphen ends it; the loop stops where
     * no letter starts or when skipCommaWhitespace returns false. Example: "all, foo {" keeps all,
     * skips foo if no constant has that name, and leaves the scanner at or before '{'.
     */
    public static ArrayList parseMediaTypes(CssScanner scanner) {
        ArrayList result = new ArrayList();

        while (!scanner.isEOF()) {
            String mediaType = null;
            if (!scanner.isEOF()) {
                int start = scanner.position;
                String input = (String) scanner.input;
                char ch = input.charAt(start);
                if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                    int next = scanner.advance();
                    while (next >= 'A' && next <= 'Z' || next >= 'a' && next <= 'z') {
                        next = scanner.advance();
                    }
                    mediaType = input.substring(start, scanner.position);
                } else {
                    scanner.position = start;
                }
            }

            if (mediaType == null) {
                break;
            }

            try {
                // valueOf needs the exact constant name, so a name in a different case counts as
                // unknown and is skipped while the rest of the list is still read.
                result.add(MediaType.valueOf(mediaType));
            } catch (IllegalArgumentException e) {
                // Unknown media types are skipped
            }

            if (!scanner.skipCommaWhitespace()) {
                break;
            }
        }
        return result;
    }

    /**
     * Tests parts[chainIndex] against node, where parents[subtreeRootPosition] is node's parent
     * and lower indices lead up to the root. The combinator on a part says how the part before it
     * must relate: DESCENDANT tries every ancestor, CHILD only the parent, anything else the
     * immediately preceding sibling. Ancestor steps continue in matchFromIndex; the sibling step
     * recurses here at the same level because a sibling shares node's parent.
     */
    public static boolean matchChain(
            j0_2 svgObject,
            Selector selector,
            int chainIndex,
            ArrayList parents,
            int subtreeRootPosition,
            ElementNode node) {
        SimpleSelector curSelector = (SimpleSelector) selector.parts.get(chainIndex);
        if (!matchesSimpleSelector(svgObject, curSelector, node))
            return false;

        int bestMatchPosition;
        // For descendant combinators we can place the chain itself further back
        if (curSelector.combinator == Combinator.DESCENDANT) {
            if (chainIndex == 0)
                return true;   // no more chain
            // Step backwards through the parents, trying to match the next part of the chain
            for (int i = subtreeRootPosition; i >= 0; --i) {
                if (matchFromIndex(svgObject, selector, chainIndex - 1, parents, i))
                    return true;
            }
            return false;
        }
        if (curSelector.combinator == Combinator.CHILD) {
            // For child combinators, we move node backwards to our immediate parent
            return matchFromIndex(svgObject, selector, chainIndex - 1, parents, subtreeRootPosition);
        } else {
            // Otherwise the next part of the chain must match the preceding sibling
            // Find node's index position among its parent's children
            bestMatchPosition = indexAmongSiblings(parents, subtreeRootPosition, node);
            // 0 means node is the first child and -1 that it was not found under
            // parents[subtreeRootPosition]; either way there is no sibling to test.
            if (bestMatchPosition <= 0)
                return false;  // Couldn't find suitable defining sibling

            return matchChain(svgObject, selector, chainIndex - 1, parents, subtreeRootPosition, (ElementNode) node.parent.getChildren().get(bestMatchPosition - 1));

        }

    }

    /**
     * Collects node's ancestors root first, then checks the parts from last to first. Example: for
     * parts [svg, g, rect] with DESCENDANT on rect and CHILD on g, a rect matches when some
     * ancestor g has an svg as its direct parent.
     */
    public static boolean matchSelector(j0_2 svgObject, Selector selector, ElementNode node) {

        int subtreeRootNodeLevel;

        // Build up a list of all node's parents
        ArrayList parents = new ArrayList();
        for (ContainerNode thisnode = node.parent; thisnode != null; thisnode = ((Node) thisnode).parent) {
            parents.add(0, thisnode);
        }
        // -1 when node has no parent, so the descendant loop in matchChain has no ancestor to try.
        subtreeRootNodeLevel = parents.size() - 1;

        ArrayList mm = selector.parts;
        if ((mm == null ? 0 : mm.size()) == 1) {
            // Just one simple selector to check. No need to process further.
            return matchesSimpleSelector(svgObject, (SimpleSelector) selector.parts.get(0), node);
        }

        ArrayList mm2 = selector.parts;
        return matchChain(svgObject, selector, (mm2 != null ? mm2.size() : 0) - 1, parents, subtreeRootNodeLevel, node);

    }

    /**
     * Same walk as matchChain, but the element tested is parents[subtreeRootPosition] itself, so
     * its own parent sits one index lower; that is why every step subtracts one and the descendant
     * loop starts below subtreeRootPosition.
     */
    public static boolean matchFromIndex(j0_2 svgObject, Selector selector, int chainIndex, ArrayList parents, int subtreeRootPosition) {
        SimpleSelector curSelector = (SimpleSelector) selector.parts.get(chainIndex);
        ElementNode node = (ElementNode) parents.get(subtreeRootPosition);
        int bestMatchPosition;

        if (!matchesSimpleSelector(svgObject, curSelector, node))
            return false;

        if (curSelector.combinator == Combinator.DESCENDANT) {
            if (chainIndex == 0)
                return true;
            // Step backwards through the parents, trying to match the next part
            // of the chain
            for (int i = subtreeRootPosition - 1; i >= 0; --i) {
                if (matchFromIndex(svgObject, selector, chainIndex - 1, parents, i))
                    return true;
            }
            return false;

        } else if (curSelector.combinator == Combinator.CHILD) {
            // For child combinators, we move node backwards to our immediate parent
            return matchFromIndex(svgObject, selector, chainIndex - 1, parents, subtreeRootPosition - 1);

        } else {
            // Otherwise the next part of the chain must match the preceding sibling
            // Need to get the position of node among its siblings
            bestMatchPosition = indexAmongSiblings(parents, subtreeRootPosition - 1, node);
            if (bestMatchPosition <= 0)
                return false;  // Couldn't find suitable defining sibling

            return matchChain(svgObject, selector, chainIndex - 1, parents, subtreeRootPosition - 1, (ElementNode) node.parent.getChildren().get(bestMatchPosition - 1));

        }

    }

    /**
     * A null tag, attribute list or pseudo-class list adds no constraint. Only the node's tag is
     * lowered, with Locale.US so the result does not depend on the device language, so a selector
     * tag must already be lower case.
     */
    public static boolean matchesSimpleSelector(j0_2 svgObject, SimpleSelector selector, ElementNode node) {

        if (selector.tag != null && !selector.tag.equals(node.getTagName().toLowerCase(Locale.US))) {
            return false;
        }


        if (selector.attributes != null) {
            Iterator attributeIterator = selector.attributes.iterator();

            while (attributeIterator.hasNext()) {
                Attribute attrib = (Attribute) attributeIterator.next();
                // Interning makes the == checks against the literals "id" and "class" real string
                // comparisons.
                String att = attrib.name.intern();
                String val = attrib.value;
                if (att == "id") {
                    if (!val.equals(node.id)) {
                        return false;
                    }
                } else if (att == "class") {

                    if (node.classNames == null) {
                        return false;
                    }
                    if (!node.classNames.contains(val)) {
                        return false;
                    }
                } else {
                    // Only id and class tests are supported; any other attribute name makes the
                    // selector fail for every element.
                    return false;
                }
            }
        }

        if (selector.pseudoClasses != null) {
            Iterator pseudoClassIterator = selector.pseudoClasses.iterator();

            while (pseudoClassIterator.hasNext()) {
                PseudoClass pseudoClass = (PseudoClass) pseudoClassIterator.next();
                if (!pseudoClass.matches(svgObject, node)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Before addListener or initialize has created a tracker, this call does nothing.
     */
    public final void setListener(gd_2 listener) {
        synchronized (this.holder) {
            fd_2 tracker = (fd_2) this.payload;
            if (tracker != null) {
                tracker.b(listener);
            }

        }
    }

    /**
     * Failure callback: does nothing unless entry.g0() returns true; otherwise it stores the
     * throwable, sets b(false), hands entry to target and calls target.h() if the construction
     * flag was set.
     */
    @Override
    public final void E(Throwable th) {
        ro0 entry = (ro0) this.payload;
        if (entry.g0()) {
            entry.d(th);
            entry.b(false);
            vo0 target = (vo0) this.holder;
            target.a(entry);
            if (this.active) {
                target.h();
            }

        }
    }

    /**
     * Unlike E, there is no g0 check, so every call marks entry with b(true) and hands it to
     * target.
     */
    @Override
    public final void a(Object obj) {
        ro0 entry = (ro0) this.payload;
        entry.b(true);
        vo0 target = (vo0) this.holder;
        target.a(entry);
        if (this.active) {
            target.h();
        }

    }

    /**
     * Type 10 feeds the DSA digest; any other type appends to the Ed25519 buffer that
     * verifySignature passes to verify.
     */
    @Override
    public final void writeByte(byte b) throws IOException {
        switch (this.type) {
            case 10: {
                Digest digest = (Digest) this.payload;
                digest.updateByte(b);
                return;
            }
            default: {
                Ed25519Buffer buffer = (Ed25519Buffer) this.holder;
                buffer.write(b);
            }
        }
    }

    /**
     * Returns state itself when it is a SlotState that can be reused; otherwise builds a new copy
     * of the template in holder, with the head and each slot passed through bind using the scope
     * from payload.
     */
    @Override
    public final State copyState(State state) {
        SlotState reusable;
        if (state instanceof SlotState) {
            reusable = (SlotState) state;
        } else {
            reusable = null;
        }

        SlotState template = (SlotState) this.holder;
        int version = template.version;
        int length = template.slots.length;
        boolean active = this.active;
        // Reuse needs a version at least the template's, a slots array at least as long and, when
        // active, a backup array at least as long. Example: template version 3 with 4 slots; a
        // given state at version 3 with 5 slots and counter 2 is reused with counter 1 when active
        // is false, and a state at version 2 is rebuilt.
        if (reusable != null && reusable.version >= version) {
            Slot[] reusableSlots = reusable.slots;
            if (reusableSlots != null && reusableSlots.length >= length && (!active || reusable.backupSlots != null && reusable.backupSlots.length >= length)) {

                if (reusable.counter > 0) {
                    reusable.counter -= 1;
                }
                return reusable;
            }
        }

        SlotState newState = new SlotState();
        newState.counter = ((SlotState) this.holder).counter;
        Slot head = ((SlotState) this.holder).head;
        if (head != null) {
            newState.head = head.bind((Scope) ((ScopeProvider) this.payload).scope);
        }
        Slot[] sourceSlots = ((SlotState) this.holder).slots;
        Slot[] copiedSlots = new Slot[sourceSlots.length];

        for (int i = 0; i < sourceSlots.length; ++i) {
            copiedSlots[i] = sourceSlots[i].bind((Scope) ((ScopeProvider) this.payload).scope);
        }

        newState.slots = copiedSlots;
        newState.version = version;
        // Backups are made from the bound copies, not from the template slots.
        if (this.active) {
            Slot[] backups = new Slot[length];

            for (int i = 0; i < length; ++i) {
                backups[i] = copiedSlots[i].duplicate();
            }

            newState.backupSlots = backups;
        }

        return newState;

    }

    @Override
    public void init(KeyParameters parameters) {
        switch (this.type) {
            case 10: {
                this.active = false;
                // Clearing active is what lets verifySignature run. Private keys are rejected, and
                // the digest is reset before the verifier is set up so bytes written before init
                // are not hashed.
                if (parameters.isPrivate) {
                    throw new IllegalArgumentException("Verification Requires Public Key.");
                }

                Digest digest = (Digest) this.payload;
                digest.reset();
                DsaVerifier verifier = (DsaVerifier) this.holder;
                verifier.init(parameters);
                return;
            }
            default: {
                this.active = false;
                // No private-key check here; parameters that are not an Ed25519PublicKey fail at
                // this cast, and resetting the buffer drops earlier writes.
                this.payload = (Ed25519PublicKey) parameters;
                Ed25519Buffer buffer = (Ed25519Buffer) this.holder;
                buffer.reset();
            }
        }
    }

    @Override
    public final void writeBytes(int offset, int length, byte[] bytes) throws IOException {
        switch (this.type) {
            case 10: {
                Digest digest = (Digest) this.payload;
                digest.updateBytes(offset, length, bytes);
                return;
            }
            default: {
                Ed25519Buffer buffer = (Ed25519Buffer) this.holder;
                buffer.write(bytes, offset, length);
            }
        }
    }

    public void parseAtRule(RuleList styleSheet, CssScanner scanner) throws CssParseException {
        String atKeyword = scanner.nextIdentifier();
        scanner.skipWhitespace();
        if (atKeyword == null) {
            throw new CssParseException("Invalid '@' rule");
        }

        String mediaRule;
        // Inside a matching block active is true, so a nested @media or @import falls through to
        // the skip branch.
        if (!this.active && atKeyword.equals("media")) {
            ArrayList mediaList = parseMediaTypes(scanner);

            if (!scanner.consumeChar('{')) {
                throw new CssParseException("Invalid @media rule: missing rule set");

            }

            scanner.skipWhitespace();
            // The block applies when the list names all or the device type held in holder; an
            // empty list, as in "@media {", matches nothing.
            MediaType deviceMedia = (MediaType) this.holder;
            boolean doThis = false;

            Iterator mediaIterator = mediaList.iterator();

            while (mediaIterator.hasNext()) {
                MediaType mediaListItem = (MediaType) mediaIterator.next();
                if (mediaListItem == MediaType.all || mediaListItem == deviceMedia) {
                    doThis = true;
                    break;
                }
            }

            // The block is parsed even when it does not apply so the scanner moves past it. The
            // inner parseStylesheet returns once parseRuleSet reads no selector group and handles
            // its own parse errors, then active is reset.
            if (doThis) {
                this.active = true;
                styleSheet.addAll(this.parseStylesheet(scanner));
                this.active = false;
            } else {
                this.parseStylesheet(scanner);
            }

            if (!scanner.isEOF() && !scanner.consumeChar('}')) {
                throw new CssParseException("Invalid @media rule: expected '}' at end of rule set");
            }
        } else if (!this.active && atKeyword.equals("import")) {
            mediaRule = null;
            if (!scanner.isEOF()) {
                int ruleStart = scanner.position;
                if (scanner.consumeString("url(")) {
                    scanner.skipWhitespace();
                    mediaRule = scanner.nextQuotedString();
                    if (mediaRule == null) {
                        // Maybe we have an unquoted URI?
                        StringBuilder sb = new StringBuilder();

                        while (!scanner.isEOF()) {
                            int ch = ((String) scanner.input).charAt(scanner.position);
                            // An unquoted URI ends at end of input, a quote, a parenthesis, a
                            // control character or any character for which e4.q is true.
                            if (ch == '\'' || ch == '"' || ch == '(' || ch == ')' || e4.q(ch) || Character.isISOControl(ch)) {
                                break;
                            }

                            ++scanner.position;
                            // A backslash followed by a line break is dropped together with it, a
                            // hex digit starts a code of up to six hex digits, and any other
                            // escaped character is taken literally. Example: \41 gives 0x41 = 65,
                            // the character 'A'.
                            if (ch == '\\') {
                                if (scanner.isEOF()) {
                                    continue;
                                }
                                ch = ((String) scanner.input).charAt(scanner.position++);
                                if (ch == '\n' || ch == '\r' || ch == '\f') {
                                    continue;
                                }
                                int escapedValue = CssScanner.hexDigitValue((char) ch);
                                if (escapedValue != -1) {
                                    // Read up to five more hex digits of the escape
                                    for (int i = 1; i <= 5; ++i) {
                                        if (scanner.isEOF()) {
                                            break;
                                        }
                                        int digitValue = CssScanner.hexDigitValue(((String) scanner.input).charAt(scanner.position));
                                        if (digitValue != -1) {
                                            escapedValue = escapedValue * 16 + digitValue;
                                            ++scanner.position;
                                        } else {
                                            break;
                                        }
                                    }
                                    // The cast keeps only the low 16 bits, so \1F600 becomes
                                    // 0xF600.
                                    sb.append((char) escapedValue);
                                    continue;
                                }
                            }
                            sb.append((char) ch);
                        }
                        if (sb.length() == 0) {
                            mediaRule = null;
                        } else {
                            mediaRule = sb.toString();
                        }
                    }

                    // Check we got the closing ')'
                    if (mediaRule == null) {
                        // Without a URI, or without ')' before further input, the scanner returns
                        // to the start of url( and the quoted-string attempt below runs from
                        // there.
                        scanner.position = ruleStart;
                    } else {
                        scanner.skipWhitespace();
                        if (!scanner.isEOF() && !scanner.consumeString(")")) {
                            scanner.position = ruleStart;
                            mediaRule = null;
                        }
                    }
                }
            }

            if (mediaRule == null) {
                mediaRule = scanner.nextQuotedString();
            }

            if (mediaRule == null) {
                throw new CssParseException("Invalid @import rule: expected string or url()");

            } else {
                scanner.skipWhitespace();
                parseMediaTypes(scanner);
                if (!scanner.isEOF() && !scanner.consumeChar(';')) {
                    throw new CssParseException("Invalid @media rule: expected '}' at end of rule set");
                }
            }
        } else {
            // Skipping stops at the first ';' outside braces or at the '}' that closes the first
            // top-level block. Example: "@x { a { b } } y" reaches depth 1, 2, 1, 0 and stops
            // before " y"; a '}' met at depth 0 is consumed without ending the skip.
            StringBuilder message = new StringBuilder();
            message.append("Ignoring @");
            message.append(atKeyword);
            message.append(" rule");
            Log.w("CSSParser", message.toString());

            int depth = 0;
            while (!scanner.isEOF()) {
                int ch = scanner.nextChar();
                if (ch == 59 && depth == 0) {
                    break;
                }

                if (ch == 123) {
                    ++depth;
                } else if (ch == 125 && depth > 0 && --depth == 0) {
                    break;
                }
            }
        }
        scanner.skipWhitespace();
    }

    /**
     * Type 10 finishes the digest into a hash of getDigestSize bytes, decodes the signature into
     * two numbers using the verifier's order and checks them against the hash, so a malformed
     * signature returns false. Other types hand the stored key and the signature to the Ed25519
     * buffer's verify.
     */
    @Override
    public final boolean verifySignature(byte[] signature) {
        switch (this.type) {
            case 10: {
                DsaVerifier verifier = (DsaVerifier) this.holder;
                if (this.active) {
                    throw new IllegalStateException("DSADigestSigner not initialised for verification");
                }

                Digest digest = (Digest) this.payload;
                byte[] hash = new byte[digest.getDigestSize()];
                boolean verified = false;
                digest.doFinal(0, hash);

                try {
                    BigInteger[] components = SignatureEncoding.STANDARD.decode(verifier instanceof DsaVerifier ? verifier.getOrder() : null, signature);
                    verified = verifier.verifySignature(hash, components[0], components[1]);
                } catch (Exception e) {
                    // A malformed signature counts as not verified
                }

                return verified;
            }
            default:
                if (this.active) {
                    throw new IllegalStateException("Ed25519Signer not initialised for verification");
                }
                // A null key means init has not run on the Ed25519 path.
                if (this.payload == null) {
                    throw new IllegalStateException("Ed25519Signer not initialised for verification");
                }
                return ((Ed25519Buffer) this.holder).verify((Ed25519PublicKey) this.payload, signature);

        }
    }

    /**
     * Returns false when no selector group is read, which parseStylesheet takes as the end of its
     * input. Otherwise it reads one declaration block and adds a Rule for each selector.
     */
    public boolean parseRuleSet(RuleList styleSheet, CssScanner scanner) throws CssParseException {
        ArrayList selectors = scanner.nextSelectorGroup();
        if (selectors != null && !selectors.isEmpty()) {
            if (!scanner.consumeChar('{')) {
                throw new CssParseException("Malformed rule block: expected '{'");

            } else {
                scanner.skipWhitespace();
                Style ruleBlock = new Style();

                do {
                    String propertyName = scanner.nextIdentifier();
                    scanner.skipWhitespace();
                    // A missing ':' or value throws; parseStylesheet catches it, so rules added
                    // earlier survive but the current block's rules are lost.
                    if (!scanner.consumeChar(':')) {
                        throw new CssParseException("Expected ':'");

                    }

                    scanner.skipWhitespace();
                    int start = scanner.position;
                    String propertyValue = null;
                    if (!scanner.isEOF()) {


                        int ch = ((String) scanner.input).charAt(start);

                        // The value ends before trailing whitespace
                        int end = start;
                        // The value runs to ';', '}', '!', a line break or end of input (-1), and
                        // end stays one past the last character for which e4.q is false.
                        for (; ch != -1 && ch != 59 && ch != 125 && ch != 33 && ch != 10 && ch != 13; ch = scanner.advance()) {
                            if (!e4.q(ch)) {
                                end = scanner.position + 1;
                            }
                        }

                        // Nothing scanned leaves the value null and triggers the error below, as
                        // for "fill: ;".
                        if (scanner.position > start) {
                            propertyValue = ((String) scanner.input).substring(start, end);
                        } else {
                            scanner.position = start;
                        }
                    }

                    if (propertyValue == null) {
                        throw new CssParseException("Expected property value");

                    }

                    scanner.skipWhitespace();
                    // !important is only checked for its syntax and then dropped; no priority is
                    // stored, and the ';' after it is optional.
                    if (scanner.consumeChar('!')) {
                        scanner.skipWhitespace();
                        if (!scanner.consumeString("important")) {
                            throw new CssParseException("Malformed rule set: found unexpected '!'");

                        }

                        scanner.skipWhitespace();
                    }

                    scanner.consumeChar(';');
                    PropertyParser.applyProperty(ruleBlock, propertyName, propertyValue);
                    scanner.skipWhitespace();
                } while (!scanner.isEOF() && !scanner.consumeChar('}'));

                scanner.skipWhitespace();
                // Each selector gets its own Rule, but every rule in the group shares the same
                // Style object and takes its source from payload.
                Iterator selectorIterator = ((ArrayList) selectors).iterator();

                while (selectorIterator.hasNext()) {
                    Selector selector = (Selector) selectorIterator.next();
                    Rule rule = new Rule();
                    rule.selector = selector;
                    rule.style = ruleBlock;
                    rule.source = (RuleSource) this.payload;
                    styleSheet.add(rule);
                }

                return true;
            }
        } else {
            return false;
        }

    }

    /**
     * Reads rules until end of input, skipping the "<!--" and "-->" markers between them, and
     * returns early when parseRuleSet reads no selector group. A CssParseException is logged and
     * the rules gathered so far are returned.
     */
    public RuleList parseStylesheet(CssScanner scanner) {
        RuleList styleSheet = new RuleList(1);

        try {
            while (!scanner.isEOF()) {
                if (!scanner.consumeString("<!--") && !scanner.consumeString("-->")) {
                    if (scanner.consumeChar('@')) {
                        this.parseAtRule(styleSheet, scanner);
                    } else if (!this.parseRuleSet(styleSheet, scanner)) {
                        return styleSheet;
                    }
                }
            }
        } catch (CssParseException e) {
            Log.e("CSSParser", "CSS parser terminated early due to error: " + e.getMessage());
        }

        return styleSheet;

    }

    /**
     * Reads the tracker's b field under the holder lock, and null while no tracker exists.
     */
    public final Activity getActivity() {
        synchronized (this.holder) {

            Activity activity;

            fd_2 tracker = (fd_2) this.payload;
            if (tracker == null) {
                activity = null;
            } else {
                activity = tracker.b;
            }

            return activity;

        }
    }

    /**
     * Sends at most one error per instance: the first of reportErrorCode, reportError or
     * reportErrorMessage sets active, and later calls return at once. Example: code 3 gives "Error
     * from: " + host.a + ", code: 3".
     */
    public final synchronized void reportErrorCode(int i) {
        if (this.active) {
            return;
        }

        this.active = true;
        String message = "Error from: " + ((xd0) this.holder).a + ", code: " + i;
        zze error = new zze(i, message, "undefined", null, null);
        this.sendError(error);

    }

    /**
     * enqueue does not start a drain; drainQueue must be called to run the action.
     */
    public final void enqueue(PendingAction action) {
        synchronized (this.holder) {
            if (this.payload == null) {
                this.payload = new ArrayDeque();
            }
            ArrayDeque actions = (ArrayDeque) this.payload;
            actions.add(action);
        }
    }

    public final Application getApplication() {
        Application application;
        synchronized (this.holder) {
            application = ((fd_2) this.payload) == null ? null : ((fd_2) this.payload).c;

        }
        return application;
    }

    /**
     * Runs queued actions one at a time until the queue is empty, with active read and set under
     * the holder lock so only one caller drains. A second caller returns at once and its actions
     * run in the loop already going. Each action runs outside the lock, so it can enqueue more
     * without blocking. If execute throws, the loop ends with active still true and later calls
     * return early.
     */
    public final void drainQueue(ActionTarget queue) {
        synchronized (this.holder) {
            if (this.payload == null) {
                return;
            }
            if (this.active) {
                return;
            }
            this.active = true;
        }

        do {
            PendingAction action;
            synchronized (this.holder) {
                ArrayDeque actions = (ArrayDeque) this.payload;
                action = (PendingAction) actions.poll();
                // The empty check and clearing active share one locked block, so an action
                // enqueued later is either polled here or finds active false when its caller calls
                // drainQueue.
                if (action == null) {
                    this.active = false;
                    return;
                }
            }

            action.execute(queue);
        } while (true);

    }

    public final synchronized void reportError(zze error) {
        if (this.active) {
            return;
        }

        this.active = true;
        this.sendError(error);
    }

    /**
     * A null str is replaced by the same text that reportErrorCode builds.
     */
    public final synchronized void reportErrorMessage(int i, String str) {
        if (this.active) {
            return;
        }

        this.active = true;
        if (str == null) {
            String fallback = "Error from: " + ((xd0) this.holder).a + ", code: " + i;
            str = fallback;
        }

        zze error = new zze(i, str, "undefined", null, null);
        this.sendError(error);

    }

    /**
     * Under the holder lock, creates the tracker on first use, so listeners can be added before
     * initialize.
     */
    public void addListener(gd_2 listener) {
        synchronized (this.holder) {

            if ((fd_2) this.payload == null) {
                this.payload = new fd_2();
            }

            ((fd_2) this.payload).a(listener);
        }
    }

    public final synchronized void clear() {
        rs transport = (rs) this.payload;
        transport.b(null);
    }

    /**
     * Takes effect once per holder, because active is set only on success; a context that yields
     * no Application logs and leaves a later call free to retry. If getApplicationContext returns
     * null, the context itself is tested.
     */
    public void initialize(Context context) {
        synchronized (this.holder) {
            if (this.active) {
                return;
            }

            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }

            Application application;
            if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
            } else {
                application = null;
            }

            if (application == null) {
                AdLogger.log("Can not cast Context to Application");
                return;
            }

            if ((fd_2) this.payload == null) {
                this.payload = new fd_2();
            }
            fd_2 tracker = (fd_2) this.payload;
            // tracker.j stops the tracker from being registered twice; an Activity context is also
            // handed to tracker.c, and k takes the value of the V0 flag.
            if (!tracker.j) {
                application.registerActivityLifecycleCallbacks(tracker);
                if (context instanceof Activity) {
                    tracker.c((Activity) context);
                }

                tracker.c = application;
                tg_2 flag = yg_2.V0;
                tracker.k = (Long) ClientSettings.INSTANCE.flags.get(flag);
                tracker.j = true;
            }
            this.active = true;
        }
    }

    /**
     * The A5 flag from the client settings chooses code 3 or 1, which is wrapped with error in a
     * zzedi and passed to the transport's c method.
     */
    public final synchronized void sendError(zze error) {
        tg_2 flag = yg_2.A5;
        int code = ((Boolean) ClientSettings.INSTANCE.flags.get(flag)).booleanValue() ? 3 : 1;
        zzedi wrapped = new zzedi(code, error);
        rs transport = (rs) this.payload;
        transport.c(wrapped);
    }
}
