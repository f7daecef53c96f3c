// Replaces the PDF library's Text (referenced as app.text.t_2): a run of text with its own style inside a
// paragraph, handed on to OpenPDF as a Chunk.
package app.text;

import com.lowagie.text.Chunk;

public class t_2 extends StyledElement<t_2> {

    final String text;

    public t_2(String text) {
        if (text == null) {
            throw new IllegalArgumentException("The text of a Text element cannot be null");
        }
        this.text = text;
    }

    Chunk chunk(TextStyle parent) {
        return resolve(parent).chunk(text);
    }
}
