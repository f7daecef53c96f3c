// Replaces the PDF library's Paragraph (referenced as app.text.p_2; text.ApiClient is its readable alias):
// runs of text (and the odd list) handed on to OpenPDF as Paragraphs of Chunks. The library's defaults
// hold: 4 pt margins above and below, leading 1.35 times the font size.
package app.text;

import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class p_2 extends c_2<p_2> {

    /** Text runs (t_2) and blocks (n_2), in order. */
    private final List<Object> children = new ArrayList<>();
    private float leading = 1.35f;
    private float firstLineIndent;

    public p_2() {
        marginTop = 4;
        marginBottom = 4;
    }

    public p_2(String text) {
        this();
        children.add(new t_2(text));
    }

    /** getChildren */
    public List<Object> C1() {
        return Collections.unmodifiableList(children);
    }

    /** isEmpty: no children at all. */
    public boolean E1() {
        return children.isEmpty();
    }

    /** The renderer that measures this paragraph by a trial layout. */
    public x8.u_2 F() {
        return new x8.f0_2(this);
    }

    /** add(String) */
    public p_2 b3(String text) {
        children.add(new t_2(text));
        return this;
    }

    /** add(List) */
    public p_2 c3(n_2 list) {
        children.add(list);
        return this;
    }

    /** add(Text) */
    public p_2 g3(t_2 text) {
        children.add(text);
        return this;
    }

    /** addAll(Texts) */
    public p_2 h3(List<t_2> texts) {
        children.addAll(texts);
        return this;
    }

    /** setFirstLineIndent */
    public p_2 s3(float indent) {
        firstLineIndent = indent;
        return this;
    }

    /** setMultipliedLeading */
    public p_2 u3(float leading) {
        this.leading = leading;
        return this;
    }

    @Override
    List<Element> content(TextStyle parent, float width, boolean spaced) {
        TextStyle style = resolve(parent);
        float left = marginLeft + paddingLeft;
        float right = marginRight + paddingRight;
        if (this.width != null && this.width > 0 && width - left - right > this.width) {
            right = width - left - this.width;
        }
        List<Element> out = new ArrayList<>();
        Paragraph run = null;
        boolean firstRun = true;
        for (Object child : children) {
            if (child instanceof t_2) {
                t_2 text = (t_2) child;
                if (text.text.isEmpty()) {
                    continue;
                }
                if (run == null) {
                    run = newRun(style, left, right, firstRun);
                    firstRun = false;
                }
                run.add(text.chunk(style));
            } else {
                if (run != null) {
                    out.add(run);
                    run = null;
                }
                for (Element element : ((c_2<?>) child).content(style, width - left - right, false)) {
                    BlockLayout.indent(element, left, right);
                    out.add(element);
                }
            }
        }
        if (run != null) {
            out.add(run);
        }
        if (spaced) {
            BlockLayout.space(out, spaceAbove(), marginBottom + paddingBottom);
        }
        return out;
    }

    /** An OpenPDF paragraph for a run of this paragraph's texts, with its leading, alignment and indents. */
    Paragraph newRun(TextStyle style, float left, float right, boolean first) {
        Paragraph run = new Paragraph();
        run.setLeading(0, leading);
        run.setAlignment(style.align.toOpenPdf());
        run.setIndentationLeft(left);
        run.setIndentationRight(right);
        if (first) {
            run.setFirstLineIndent(firstLineIndent);
        }
        return run;
    }

    @Override
    float shift(TextStyle parent) {
        Object first = firstLine(resolve(parent));
        return first instanceof TextStyle ? ((TextStyle) first).centringShift(leading)
                : first != null ? ((c_2<?>) first).shift(resolve(parent)) : 0;
    }

    @Override
    float overhang(TextStyle parent) {
        Object first = firstLine(resolve(parent));
        return first instanceof TextStyle ? ((TextStyle) first).overhang(leading)
                : first != null ? ((c_2<?>) first).overhang(resolve(parent)) : 0;
    }

    /** What sets the first line: the largest style of the texts before any block, else the block that comes first. */
    private Object firstLine(TextStyle style) {
        TextStyle largest = null;
        for (Object child : children) {
            if (child instanceof t_2) {
                t_2 text = (t_2) child;
                if (text.text.isEmpty()) {
                    continue;
                }
                TextStyle runStyle = text.resolve(style);
                if (largest == null || runStyle.size > largest.size) {
                    largest = runStyle;
                }
            } else if (largest == null) {
                return child;
            } else {
                break;
            }
        }
        return largest;
    }

    @Override
    float naturalWidth(TextStyle parent) {
        float sides = marginLeft + marginRight + paddingLeft + paddingRight;
        if (width != null && width > 0) {
            return width + sides;
        }
        TextStyle style = resolve(parent);
        float widest = 0;
        float line = firstLineIndent;
        for (Object child : children) {
            if (child instanceof t_2) {
                t_2 text = (t_2) child;
                TextStyle runStyle = text.resolve(style);
                String[] pieces = text.text.split("\n", -1);
                line += runStyle.width(pieces[0]);
                for (int i = 1; i < pieces.length; i++) {
                    widest = Math.max(widest, line);
                    line = runStyle.width(pieces[i]);
                }
            } else {
                widest = Math.max(widest, line);
                line = 0;
                widest = Math.max(widest, ((c_2<?>) child).naturalWidth(style));
            }
        }
        return Math.max(widest, line) + sides;
    }

    /** Text runs and blocks, for a list item made of this paragraph. */
    List<Object> children() {
        return children;
    }

    float leading() {
        return leading;
    }
}
