// Stands in for a class of the Kotlin standard library's jdk8 streams: the supplier that hands a
// sequence's spliterator to a stream (Sequence.asStream).
package kotlin.streams.jdk8;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Supplier;

import kotlin.sequences.Sequence;

/**
 * Supplies the spliterator of a sequence, built only when the stream starts.
 */
public final class a_2 implements Supplier {
    public final Sequence sequence;

    public a_2(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Spliterator get() {
        return Spliterators.spliteratorUnknownSize(sequence.iterator(), Spliterator.ORDERED);
    }
}
