/*
 * Passes content through an e_2 processor that writes into a sink, then returns the String from
 * the sink's a(). The two shorter overloads supply a new m_2 sink and an empty handler map.
 */
package render;

import i7.w0_2;

import java.util.HashMap;
import java.util.Map;

import render.e_2;
import s7.l_2;
import s7.m_2;

/**
 * Extracts text from content, returning what the given sink collected.
 */
public final class TextExtractor {
    public static String extractText(final w0_2 content) {
    return extractTextWith(content, new m_2());
    }

    public static String extractTextWith(final w0_2 content, l_2 sink) {
    return extractTextWithMap(content, sink, new HashMap<String, GlyphHandler>());
    }

    public static String extractTextWithMap(final w0_2 content, 
        l_2 sink, Map<String, GlyphHandler> map) {
    e_2 proc = new e_2(sink, map);
    proc.M(content);
    // The sink is read only after M returns, so the result covers all of the processed content.
    return sink.a();
    }
}
