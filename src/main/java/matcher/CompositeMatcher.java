package matcher;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.table.f_2;
import app.table.g0_2;
import app.table.j0_2;
import app.table.o0_2;

/**
 * This matcher maps codes through <code>j0_2</code> lookups before
 * comparing them with its patterns.
 *
 */
public class CompositeMatcher extends BaseMatcher {

    public static final long serialVersionUID4 = -4930056769443953242L;

    /**
     * Codes for which candidate patterns exist.
     */
    public Set<Integer> validKeys;

    public j0_2 prefixLookup;

    public j0_2 infixLookup;

    public j0_2 suffixLookup;

    /**
     * The candidate lists indexed by the infix lookup of the first code
     */
    public List<List<f_2>> candidateLists;

    /**
     * Creates a CompositeMatcher object
     *
     * @param factory      <code>g0_2</code> object passed to the parent
     * @param ruleNum      <code>int</code> passed to the parent
     * @param validKeys    codes for which candidate patterns exist
     * @param prefixLookup lookup used for the prefix positions
     * @param infixLookup  lookup used for the infix positions
     * @param suffixLookup lookup used for the suffix positions
     */
    public CompositeMatcher(final g0_2 factory, final int ruleNum,
                            final Set<Integer> validKeys, final j0_2 prefixLookup,
                            final j0_2 infixLookup, final j0_2 suffixLookup) {
        super(factory, ruleNum);
        this.validKeys = validKeys;
        this.prefixLookup = prefixLookup;
        this.infixLookup = infixLookup;
        this.suffixLookup = suffixLookup;

    }

    /**
     * Returns the candidate patterns for the given code, or an empty list if
     * the code is not a valid key or is skipped.
     */
    @Override
    public List<f_2> c(final int sym) {
        final List<f_2> patterns;
        final boolean contains = validKeys.contains(sym);
        // Only codes in validKeys reach the lookup. Any other code, and any code for which
        // a.o(sym, b) holds, gets an empty list.
        if (!contains || a.o(sym, b)) {
            patterns = Collections.emptyList();
        } else {
            // The code is mapped through infixLookup, and the result indexes candidateLists. Every
            // value this gives for a valid key must be a valid list index.
            final int key = infixLookup.b(sym);
            patterns = candidateLists.get(key);
        }
        return patterns;
    }

    /**
     * Set method for CandidateLists field
     *
     * @param candidateLists the candidate lists
     **/
    public void setCandidateLists(final List<List<f_2>>
                                          candidateLists) {
        // The constructor does not set candidateLists. Until this is called, c() throws
        // NullPointerException for any valid code that is not skipped.
        this.candidateLists = candidateLists;
    }

    /**
     * A pattern whose codes are mapped through the owner's lookups before
     * being compared with its indexes.
     *
     */
    public static class IndexedPattern extends f_2 {

        public static final long serialVersionUID6 = 5227942059467859541L;

        /**
         * the matcher whose lookups are used
         */
        public CompositeMatcher owner;

        public int[] prefixIndexes;

        public int[] infixIndexes;

        public int[] suffixIndexes;

        public o0_2[] elements;

        /**
         * Creates an IndexedPattern object
         *
         * @param owner          <code>CompositeMatcher</code> object
         * @param prefixIndexes  <code>int</code> array
         * @param infixIndexes   <code>int</code> array
         * @param suffixIndexes  <code>int</code> array
         * @param elements <code>o0_2</code> array
         */
        public IndexedPattern(final CompositeMatcher owner,
                              final int[] prefixIndexes, final int[] infixIndexes,
                              final int[] suffixIndexes, final o0_2[] elements) {
            // The lookups are read from owner at each comparison. Replacing a lookup on the owner
            // changes how existing patterns match.
            this.owner = owner;
            this.prefixIndexes = prefixIndexes;
            this.infixIndexes = infixIndexes;
            this.suffixIndexes = suffixIndexes;
            this.elements = elements;

        }

        @Override
        public int a() {
            return prefixIndexes.length;
        }

        @Override
        public int b() {
            // One more than infixIndexes.length, to agree with e(), which reads infixIndexes[i -
            // 1].
            return infixIndexes.length + 1;
        }

        @Override
        public int c() {
            return suffixIndexes.length;
        }

        @Override
        public boolean d(final int sym,
                         final int i) {

            // The code is mapped through the owner's prefix lookup first, so codes that map to the
            // same value match alike.
            return getPrefixLookup(owner).b(sym) == prefixIndexes[i];
        }

        @Override
        public boolean e(final int sym, final int i) {

            // As in the other positions, but i starts at 1 here, because of the offset of one.
            return getInfixLookup(owner).b(sym) == infixIndexes[i - 1];
        }

        @Override
        public boolean f(final int sym,
                         final int i) {

            return getSuffixLookup(owner).b(sym) == suffixIndexes[i];
        }

        @Override
        public o0_2[] h() {
            return elements;
        }

    }

    /**
     * Static accessors through which IndexedPattern reaches its owner's lookups.
     */
    public static j0_2 getInfixLookup(CompositeMatcher matcher) {
        return matcher.infixLookup;
    }

    public static j0_2 getSuffixLookup(CompositeMatcher matcher) {
        return matcher.suffixLookup;
    }

    public static j0_2 getPrefixLookup(CompositeMatcher matcher) {
        return matcher.prefixLookup;
    }

}
