/*
 * Wraps a text string whose style values are kept by numeric property key in the base layer; the
 * setters return the layer so calls can be chained, and rendering passes the layer and its text to
 * an edit adapter.
 */
package app.text;

import app.edit.EditModuleBaseAdapter;
import app.edit.TextEditAdapter;
import app.element.Element;
import app.element.NamedElement;
import app.provider.ElementProvider;

/**
 * Text layer holding a string and its style properties.
 */
public class TextLayer extends BaseLayer<TextLayer> implements EditModuleSource, ElementProvider {
    public String text;
    public NamedElement span;

    public TextLayer(String text) {
        if (text == null) throw new IllegalArgumentException();
        this.text = text;
    }

    @Override
    public EditModuleBaseAdapter toRenderer() {
        return new TextEditAdapter(this, text);
    }

    public Float getLetterSpacing() {
        return (Float) getProperty(29);
    }

    public String getText() {
        return text;
    }

    public float getFontSize() {
        // The cast and unboxing require the value stored under key 72 to be a Float.
        return (Float) getProperty(72);
    }

    public TextLayer setLetterSpacing(float v) {
        setProperty(29, v);
        return this;
    }

    // Skew angles are given in degrees and stored as their tangents.
    public TextLayer setSkew(float x, float y) {
        // Example: setSkew(45, 0) stores about {1.0, 0.0}; 90 degrees yields a huge tangent, not
        // an exception.
        setProperty(65, new float[]{(float) Math.tan(x * Math.PI / 180), (float) Math.tan(y * Math.PI / 180)});
        return this;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TextLayer setFontSize(float v) {
        setProperty(72, v);
        return this;
    }

    @Override
    public Element getSpan() {
        // Created on the first call and reused afterwards, so repeated calls return the same
        // element.
        if (span == null) {
            span = new NamedElement("Span");
        }
        return span;
    }
}
