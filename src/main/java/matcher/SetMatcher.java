package matcher;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.table.f_2;
import app.table.g0_2;
import app.table.o0_2;

/**
 * Holds a single pattern. A code yields that pattern as a candidate when it is in the pattern's
 * first infix set.
 */
public class SetMatcher extends BaseMatcher {

  public static final long serialVersionUID5 = 764166925472080146L;

  /** Creates a SetMatcher object
   *
   * @param factory factory <code>g0_2</code> object
   * @param ruleNum <code>int</code>
   * @param pattern <code>SetPattern</code>
   */
  public SetMatcher(final g0_2 factory, final int ruleNum, final SetPattern pattern) {
    super(factory, ruleNum);
    this.pattern = pattern;
  }

  /**
   * The single pattern of this matcher.
   */
  public f_2 pattern;

  @Override
  public List<f_2> c(final int i) {
    List<f_2> patterns;
    // pattern must be a SetPattern, or this throws ClassCastException. An empty infixSets list
    // throws on get(0).
    if (((SetPattern) pattern).infixSets.get(0).contains(i) && !a.o(i, b)) {
      patterns = Collections.singletonList(pattern);
    } else {
      patterns = Collections.emptyList();
    }
    return patterns;
  }

  /**
   * A pattern in which every position matches any code of its own set.
   *
   */
  public static class SetPattern extends f_2 {

    public static final long serialVersionUID7 = -8817891790304481782L;

    /**
     * list of prefix sets
     */
    public List<Set<Integer>> prefixSets;

    /**
     * list of infix sets
     */
    public List<Set<Integer>> infixSets;

    /**
     * list of suffix sets
     */
    public List<Set<Integer>> suffixSets;

    /**
     * an <code>o0_2</code> array
     */
    public o0_2[] elements;

    /**
     * Creates a SetPattern object
     * @param prefSets <code>List</code> of prefix sets
     * @param infixSets <code>List</code> of infix sets
     * @param sufx <code>List</code> of suffix sets
     * @param ttok <code>o0_2</code> array
     */
    public SetPattern(final List<Set<Integer>> prefSets,
                      final List<Set<Integer>> infixSets,
                      final List<Set<Integer>> sufx,
                      o0_2[] ttok) {
      this.prefixSets = prefSets;
      this.infixSets = infixSets;
      this.suffixSets = sufx;
      this.elements = ttok;
    }

    @Override
    public o0_2[] h() {
      return elements;
    }

    @Override
    public int a() {
      return prefixSets.size();
    }

    @Override
    public int b() {
      // Unlike the array patterns, this is the plain set count, and e() indexes the sets from 0.
      return infixSets.size();
    }

    @Override
    public int c() {
      return suffixSets.size();
    }

    @Override
    public boolean d(final int sym,
                     final int i) {
      // i must be below the list size; any other i throws from List.get.
      Set<Integer> set = prefixSets.get(i);
      return set.contains(sym);
    }

    @Override
    public boolean e(final int sym, final int i) {
      Set<Integer> set = infixSets.get(i);
      return set.contains(sym);
    }

    @Override
    public boolean f(final int sym,
                     final int i) {
      Set<Integer> set = suffixSets.get(i);
      return set.contains(sym);
    }

  }
}
