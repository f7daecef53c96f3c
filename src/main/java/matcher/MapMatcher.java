package matcher;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.table.f_2;
import app.table.g0_2;
import app.table.o0_2;

/**
 * Candidates come from a map keyed by code. ArrayPattern compares codes directly with its stored
 * int arrays.
 */
public class MapMatcher extends BaseMatcher {

    public static final long serialVersionUID3 = 4252117327329368679L;

    /**
     * Contains patterns indexed by the code of their first element
     */
    public Map<Integer, List<f_2>> candidatesByPosition;

    /**
     * Creates <code>MapMatcher</code> object.
     *
     * @param factory              <code>g0_2</code> object passed to the parent
     * @param ruleNum              <code>int</code> passed to the parent
     * @param candidatesByPosition Patterns indexed by first
     **/
    public MapMatcher(final g0_2 factory, final int ruleNum,
                      final Map<Integer, List<f_2>> candidatesByPosition) {
        super(factory, ruleNum);
        this.candidatesByPosition = candidatesByPosition;
    }

    /**
     * Returns the patterns for the given code, or an empty list if there are
     * none or the code is skipped.
     *
     * @param i <code>int</code> code
     * @return list of candidates <code>List</code> object
     */
    @Override
    public List<f_2> c(final int i) {
        final List<f_2> candidates;
        final boolean containsKey = candidatesByPosition.containsKey(i);
        // An absent key and a code for which a.o(i, b) holds both give an empty list.
        if (!containsKey || a.o(i, b)) {
            candidates = Collections.emptyList();
        } else {
            // The list held in the map is returned as it is, not copied.
            candidates = candidatesByPosition.get(i);
        }
        return candidates;

    }

    public static class ArrayPattern extends f_2 {

        public static final long serialVersionUID2 = 6962160437871819250L;

        public int[] prefixIndexes;

        public int[] infixIndexes;

        public int[] suffixIndexes;

        public o0_2[] elements;

        public ArrayPattern(final int[] prefixIndexes, final int[] infixIndexes,
                            final int[] suffixIndexes, o0_2[] elements) {
            this.prefixIndexes = prefixIndexes;
            this.infixIndexes = infixIndexes;
            this.suffixIndexes = suffixIndexes;
            this.elements = elements;
        }

        @Override
        public int a() {
            return this.prefixIndexes.length;
        }

        @Override
        public int b() {
            // One more than infixIndexes.length, because e() reads infixIndexes[i - 1]. So i runs
            // from 1, and an i of 0 throws.
            return infixIndexes.length + 1;
        }

        @Override
        public int c() {
            return suffixIndexes.length;
        }

        @Override
        public boolean d(final int sym,
                         final int i) {
            // i must be below a(); a larger i throws ArrayIndexOutOfBoundsException.
            return sym == prefixIndexes[i];
        }

        @Override
        public boolean e(final int sym, final int i) {
            return sym == infixIndexes[i - 1];
        }

        @Override
        public boolean f(final int sym,
                         final int i) {
            return sym == suffixIndexes[i];
        }

        @Override
        public o0_2[] h() {
            return elements;
        }

    }

}
