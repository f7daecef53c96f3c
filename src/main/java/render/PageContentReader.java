package render;

import i7.c0_2;

import java.util.HashMap;
import java.util.Map;

import render.e_2;
import s7.h_2;

/**
 * Processes the content of a page of a document into a given target.
 */
public class PageContentReader {
  public final c0_2 document;

  /**
   * constructs PageContentReader
   * @param document the document whose pages are read
   */
  public PageContentReader(c0_2 document) {

    this.document = document;
  }

  public <E extends h_2> E readPage(final int num, final E content) {
    // Uses an empty handler map, so no extra handlers are registered.
    return readPageWith(num, content, new HashMap<String, GlyphHandler>());
  }

  public <E extends h_2> E readPageWith(
      final int num,
      final E content,
      final Map<String, GlyphHandler> map) {
    e_2 proc = new e_2(content, map);
    // The page is processed into content, and that same object is returned.
    proc.M(document.S1(num));
    return content;
  }
}
