/*
 * Parses three layouts of rule subtable from the shared reader's input. Each call appends one
 * matcher, built with the inherited flags, to the inherited subtables list. Each method reads its
 * header of unsigned 16-bit counts and relative offsets first. It then seeks to the resolved
 * positions for glyph ids, coverages, class tables and lookup records. Every seek moves the single
 * input cursor, so all header fields must be consumed before the first nested read.
 */
package app.table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import matcher.CompositeMatcher;
import matcher.MapMatcher;
import matcher.SetMatcher;

public class RuleReader extends AvatarLoader {
	public static final long serialVersionUID = 6205375104387477124L;

	public RuleReader(ResumePagerAdapter reader, int i, int[] offsets) throws IOException {
		super(reader, i, offsets);
	}

	@Override
	public void readMappedRules(int offset) throws IOException {
		// n is the coverage offset relative to offset and m is the number of rule groups; group j
		// is keyed by the j-th coverage entry, so the coverage must list at least m entries.
		Map map = new HashMap<>();
		int n = reader.input.readUnsignedShort();
		int m = reader.input.readUnsignedShort();
		int[] o = reader.readOffsets(m, offset);
		List name = reader.readCoverage(offset+n);
		for (int j = 0; j < m; j++) {
			reader.input.seek(o[j]);
			int c = reader.input.readUnsignedShort();
			int[] p = reader.readOffsets(c, o[j]);
			List list = new ArrayList<>(c);
			for (int i = 0; i < c; i++) {
				reader.input.seek(p[i]);
				int e = reader.input.readUnsignedShort();
				int[] l = reader.readGlyphIds(e);
				e = reader.input.readUnsignedShort();
				// The second count is stored one above the number of ids that follow, so a stored
				// 3 reads 2 ids.
				int[] r = reader.readGlyphIds(e-1);
				int h = reader.input.readUnsignedShort();
				int[] g = reader.readGlyphIds(h);
				int f = reader.input.readUnsignedShort();
				LookupRecord[] d = reader.readLookupRecords(f);
				MapMatcher.ArrayPattern rule = new MapMatcher.ArrayPattern(l,r,g,d);
				list.add(rule);
			}
			map.put(name.get(j), list);
		}
		subtables.add(new MapMatcher(reader,flags,map));
	}

	@Override
	public void readSetRules(int offset) throws IOException {
		// The header is read as coverage offset n, then class table offsets r, m and f, then count
		// l followed by l rule-set offsets.
		int l, r, t, g, n = reader.input.readUnsignedShort();
		r = reader.input.readUnsignedShort();
		int b, m = reader.input.readUnsignedShort(), f = reader.input.readUnsignedShort();
		l = reader.input.readUnsignedShort();
		int[] p = reader.readOffsets(l, offset);
		Set names = new HashSet<>(reader.readCoverage(n+offset));
		ClassTable lists1 = reader.readClassTable(r+offset);
		ClassTable lists2 = reader.readClassTable(m+offset);
		ClassTable lists3 = reader.readClassTable(f+offset);
		CompositeMatcher me = new CompositeMatcher(reader, flags, names, lists1, lists2, lists3);
		List<List<ContextRule>> list = new ArrayList<>(l);
		for (int i = 0; i < l; i++) {
			List<ContextRule> cur;
			// A zero offset means class i has no rules; adding null keeps list index i aligned
			// with class i.
			if (p[i] != 0) {
				reader.input.seek(p[i]);
				b = reader.input.readUnsignedShort();
				int[] o = reader.readOffsets(b, p[i]);
				cur = new ArrayList<>(b);
				for (int j = 0; j < b; j++) {
					reader.input.seek(o[j]);
					t = reader.input.readUnsignedShort();
					int[] s = reader.readGlyphIds(t);
					t = reader.input.readUnsignedShort();
					int[] v = reader.readGlyphIds(t-1);
					g = reader.input.readUnsignedShort();
					int[] k = reader.readGlyphIds(g);
					g = reader.input.readUnsignedShort();
					LookupRecord[] u = reader.readLookupRecords(g);
					ContextRule rule = new CompositeMatcher.IndexedPattern(me,s,v,k,u);
					cur.add(rule);
				}
			} else {
				cur = null;
			}
			list.add(cur);
		}
		// Candidate lists are attached only after every pattern has been built against me.
		me.setCandidateLists(list);
		subtables.add(me);
	}

	@Override
	public void readSetLists(int offset) throws IOException {
		int j = reader.input.readUnsignedShort();
		int[] k = reader.readOffsets(j, offset);
		int l = reader.input.readUnsignedShort();
		int[] m = reader.readOffsets(l, offset);
		int n = reader.input.readUnsignedShort();
		int[] p = reader.readOffsets(n, offset);
		// The lookup records are read while the cursor is still in the header, before
		// readCoverages seeks elsewhere.
		int q = reader.input.readUnsignedShort();
		LookupRecord[] r = reader.readLookupRecords(q);
		ArrayList<Set<Integer>> t = new ArrayList<>(j);
		reader.readCoverages(k, t);
		ArrayList<Set<Integer>> u = new ArrayList<>(l);
		reader.readCoverages(m, u);
		ArrayList<Set<Integer>> v = new ArrayList<>(n);
		reader.readCoverages(p, v);
		SetMatcher.SetPattern pattern = new SetMatcher.SetPattern(t, u, v, r);
		subtables.add(new SetMatcher(reader, flags, pattern));
	}
}
