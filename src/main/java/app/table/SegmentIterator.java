/*
 * Walks a GlyphRun's range as segments of identical label. rangeAt finds each label run, and
 * isBreak tests whether a segment's label text is spelled out by its glyphs' code points. next
 * merges neighbouring segments that pass this test into one segment with null text. A segment that
 * fails the test is returned alone with its text.
 */
package app.table;

import java.util.Iterator;
import text.CodePoints;

public class SegmentIterator implements Iterator<GlyphRun.Segment> {
	public GlyphRun source;
	public int pos;
	
	public SegmentIterator(GlyphRun seq) {
		source = seq;
		pos = seq.start;
	}
	
	public SegmentIterator(GlyphRun seq, int position, int end) {
		this(new GlyphRun(seq.glyphs, seq.labels, position,end));
	}
	
	/**
	 * Returns false when text is null, or when every glyph in the range has a code point and their
	 * concatenation equals text; for example, glyphs f and i labelled "fi" give false.
	 */
	public final boolean isBreak(GlyphRun.Segment range) {
		if (range.text == null)
			return false;
		boolean flag = true;
		StringBuilder s = new StringBuilder();
		for (int i = range.start; i < range.end; i++) {
			Glyph item = source.glyphs.get(i);
			if (item.hasCodePoint()) {
				s.append(CodePoints.toText(item.getCodePoint()));
			} else {
				flag = false;
				break;
			}
		}
		if (flag && s.toString().equals(range.text))
			return false;
		else
			return true;
	}

	@Override
	public boolean hasNext() {
		return pos < source.end;
	}

	@Override
	public GlyphRun.Segment next() {
		// Without labels, the whole remaining range becomes one unlabeled segment.
		if (source.labels == null) {
			int n = pos;
			pos = source.end;
			return new GlyphRun.Segment(n, source.end,null);
		}
		GlyphRun.Segment first = rangeAt(pos);
		if (first == null)
			return null;
		pos = first.end;
		if (!isBreak(first)) {
			first.text = null;
			for (; pos < source.end; pos = first.end) {
				GlyphRun.Segment next = rangeAt(pos);
				if (next == null || isBreak(next))
					break;
				first.end = next.end;
			}
		}
		return first;
	}
	
	public final GlyphRun.Segment rangeAt(int i) {
		if (i >= source.end) {
			return null;
		}
		int j = i;
		GlyphRun.Label attr = source.labels.get(j);
		// Labels are compared by identity, so equal but distinct Label objects end the run.
		while (j < source.end && source.labels.get(j) == attr) {
			j++;
		}
		return new GlyphRun.Segment(i, j, attr==null?null:attr.value);
	}
	
	@Override
	public void remove() {
		throw new IllegalStateException("Operation not supported");
	}

}
