package matcher;

import java.util.List;

import app.table.e0_2;
import app.table.e_2;
import app.table.f_2;
import app.table.g0_2;
import app.table.j_2;
import app.table.k_2;

/**
 * Finds the pattern that matches at the current index. Subclasses supply the candidates for the
 * code there through c(int).
 */
public abstract class BaseMatcher extends e_2 {

    public static final long serialVersionUID1 = -7471613803606544198L;

    /**
     * creates <code>BaseMatcher</code> object.
     *
     * @param factory <code>g0_2</code> object passed to the parent
     * @param id      <code>int</code> passed to the parent
     **/
    public BaseMatcher(final g0_2 factory, final int id) {
        super(factory, id);
    }

    /**
     * Looks for a candidate pattern, chosen by the code at the current index of
     * <code>logix</code>, that matches there. On a match the bounds of
     * <code>logix</code> are updated.
     *
     * @param logix the input sequence.
     * @return the matched pattern if a match occurs
     * and <code>null</code> otherwise.
     */
    @Override
    public f_2 b(final k_2 logix) {
        final int ixBegin = logix.c;
        int ix = ixBegin;
        // An index at or past logix.b leaves nothing to match.
        if (!(ix < logix.b)) {
            return null;
        }

        final j_2 head = logix.h(ix);
        final List<f_2> patterns =
                c(head.f());

        // Patterns are tried in list order. The first one for which a() is not -1 and both side
        // checks pass wins.
        for (f_2 p : patterns) {
            int i = a(logix, p);
            if (i != -1
                    && this.matchesLeading(logix, p, i)
                    && this.matchesTrailing(logix, p)) {

                // On a match, logix.a is set to the start index and logix.b to one past the index
                // i returned by a().
                logix.a = logix.c;
                logix.b = i + 1;
                return p;
            }
        }
        return null;
    }

    /**
     * Checks the elements stepped to from the current index of
     * <code>logix</code> against the pattern's <code>a()</code> positions.
     *
     * @param logix   the sequence to be used.
     * @param pattern the pattern to be considered.
     * @return <code>true</code> if all of them match and <code>false</code>
     * if they do not.
     */
    public boolean matchesTrailing(final k_2 logix, final f_2 pattern) {
        final e0_2.a_2 tr = new e0_2.a_2();
        tr.a = logix;
        tr.c = logix.c;

        int num = 0;
        // Stops at the first position that fails or where stepping yields no element. Only a full
        // run of a() positions counts as a match.
        while (num < pattern.a()) {
            tr.b(a, this.b);
            if (tr.b == null || !pattern.d(tr.b.f(), num)) {
                break;
            }
            num++;
        }

        return num == pattern.a();
    }

    /**
     * Checks the elements stepped to from the index <code>end</code>
     * against the pattern's <code>c()</code> positions.
     *
     * @param logix   the sequence to be used.
     * @param patTail the pattern to be considered.
     * @param end     the index to start from.
     * @return <code>true</code> if all of them match and <code>false</code>
     * if they do not.
     */
    public boolean matchesLeading(final k_2 logix,
                                  final f_2 patTail, final int end) {
        final e0_2.a_2 tr = new e0_2.a_2();
        tr.a = logix;
        // Unlike matchesTrailing, this starts from end rather than the current index, and it steps
        // with tr.a rather than tr.b.
        tr.c = end;

        int num = 0;
        while (num < patTail.c()) {
            tr.a(a, this.b);
            if (tr.b == null || !patTail.f(tr.b.f(), num)) {
                break;
            }
            num++;
        }

        return num == patTail.c();
    }

}
