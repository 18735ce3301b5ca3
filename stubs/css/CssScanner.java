// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): reads tokens from a style sheet text; position is the next
// character and input the text.
package css;

import java.util.ArrayList;

public class CssScanner {
    public final Object input;
    public int position;

    public CssScanner(String input) {
        this.input = input;
    }

    private String text() {
        return (String) input;
    }

    public boolean isEOF() {
        return position >= text().length();
    }

    /** Moves on one character and returns the next one, or -1 at the end. */
    public int advance() {
        if (position < text().length()) {
            position++;
        }
        return isEOF() ? -1 : text().charAt(position);
    }

    /** The next character, consumed; -1 at the end. */
    public int nextChar() {
        return isEOF() ? -1 : text().charAt(position++);
    }

    public void skipWhitespace() {
        while (!isEOF() && Character.isWhitespace(text().charAt(position))) {
            position++;
        }
    }

    /** Skips whitespace, then a comma and the whitespace after it; false when there is no comma. */
    public boolean skipCommaWhitespace() {
        skipWhitespace();
        if (!consumeChar(',')) {
            return false;
        }
        skipWhitespace();
        return true;
    }

    public boolean consumeChar(char ch) {
        if (!isEOF() && text().charAt(position) == ch) {
            position++;
            return true;
        }
        return false;
    }

    public boolean consumeString(String str) {
        if (text().startsWith(str, position)) {
            position += str.length();
            return true;
        }
        return false;
    }

    /** An identifier (letters, digits, '-' and '_', not starting with a digit), or null. */
    public String nextIdentifier() {
        int start = position;
        while (!isEOF()) {
            char ch = text().charAt(position);
            boolean ok = Character.isLetter(ch) || ch == '-' || ch == '_' || (position > start && Character.isDigit(ch));
            if (!ok) {
                break;
            }
            position++;
        }
        return position > start ? text().substring(start, position) : null;
    }

    /** A string in single or double quotes, without them, or null. */
    public String nextQuotedString() {
        if (isEOF()) {
            return null;
        }
        char quote = text().charAt(position);
        if (quote != '\'' && quote != '"') {
            return null;
        }
        int end = text().indexOf(quote, position + 1);
        if (end < 0) {
            return null;
        }
        String value = text().substring(position + 1, end);
        position = end + 1;
        return value;
    }

    /** The value of a hex digit, or -1. */
    public static int hexDigitValue(char ch) {
        return Character.digit(ch, 16);
    }

    /**
     * A comma-separated group of selectors made of tags, '*', "#id", ".class" and the ' ', '>'
     * and '+' combinators; null when none can be read.
     */
    public ArrayList nextSelectorGroup() {
        ArrayList group = new ArrayList();
        int start = position;
        while (!isEOF()) {
            Selector selector = new Selector();
            Combinator combinator = null;
            while (!isEOF()) {
                skipWhitespace();
                if (consumeChar('>')) {
                    combinator = Combinator.CHILD;
                    skipWhitespace();
                } else if (consumeChar('+')) {
                    combinator = Combinator.FOLLOWS;
                    skipWhitespace();
                }
                String tag = consumeChar('*') ? null : nextIdentifier();
                SimpleSelector part = new SimpleSelector(combinator == null ? Combinator.DESCENDANT : combinator, tag);
                boolean any = tag != null || text().charAt(position - 1) == '*';
                // Only '#' and '.' conditions are read. AndroidSVG's scanner also reads
                // [attribute] and :pseudo-class conditions. Here a '[' or ':' stops the whole
                // group at that character, and the selectors read so far are returned.
                while (true) {
                    if (consumeChar('#')) {
                        part.addAttribute("id", nextIdentifier());
                    } else if (consumeChar('.')) {
                        part.addAttribute("class", nextIdentifier());
                    } else {
                        break;
                    }
                    any = true;
                }
                if (!any) {
                    break;
                }
                selector.parts.add(part);
                combinator = null;
                int before = position;
                skipWhitespace();
                if (isEOF() || text().charAt(position) == ',' || text().charAt(position) == '{') {
                    break;
                }
                if (position == before && text().charAt(position) != '>' && text().charAt(position) != '+') {
                    break;
                }
            }
            if (selector.parts.isEmpty()) {
                break;
            }
            group.add(selector);
            if (!skipCommaWhitespace()) {
                break;
            }
        }
        if (group.isEmpty()) {
            position = start;
            return null;
        }
        return group;
    }
}
