package render;

import f7.i_2;
import f7.l_2;

import p7.h_2;
import p7.n_2;

/**
 * The clipping path is part of the graphics state. Therefore it needs to be
 * added and the copy constructor has to copy the clipping path.
 */
public class ClipGraphicsState
		extends m7.b_2 {
    public static final long serialVersionUID8 = 5402909016194922120L;

    /**
	 * The intersection of all clipping paths set on this graphics state.
	 */
	public i_2 clipPath;

	/**
	 * Creates a new graphics state without a clipping path.
	 */
	public ClipGraphicsState() {
	}

	@Override
	public void r0(f7.f_2 transform) {
		// The superclass is updated first. A null clipping path stays null and is not transformed.
		super.r0(transform);
		// transform the current clipping path
		if (clipPath != null) {
			transformClipPath(transform);
		}
	}

	/**
	 * Creates a new graphics state from an existing one, copying its
	 * clipping path.
	 *
	 * @param another
	 *            the <code>ClipGraphicsState</code> to use for initialization.
	 */
	public ClipGraphicsState(final ClipGraphicsState another) {
		super(another);
		if (another.clipPath != null) {
			// A new i_2 is built from the other state's path rather than sharing its reference.
			clipPath = new i_2(another.clipPath);
		}
	}

	/**
	 * Sets a new clipping path. Replaces the clipping path stored in this
	 * graphics state with the intersection of the current clipping path and the
	 * provided <code>newClipPath</code> path.
	 *
	 * @param newClipPath
	 *            The new clipping path.
	 * @param windingRule
	 *            The winding rule for the new clipping path
	 */
	public void intersectClip(final i_2 newClipPath, final int windingRule) {

		// only intersect an existing clipping path
		if (clipPath != null && !clipPath.l()) {
			// work on a copy so the given path is left unchanged
			final i_2 area = new i_2(newClipPath);
			area.c();
			// intersect with the previous clipping path
			final h_2 clipper = new p7.f_2();
			// The current clip is the subject and the copied new path is the clip. When clipPath
			// is null or l() holds, none of this runs and the new path is ignored.
			p7.b_2.c(clipper, clipPath, h_2.g_2.SUBJECT);
			p7.b_2.c(clipper, area, h_2.g_2.CLIP);
			n_2 path = new n_2();
			// The subject is always filled NON_ZERO, while the new path uses the fill type mapped
			// from windingRule.
			clipper.d(h_2.a_2.INTERSECTION, path,
					h_2.f_2.NON_ZERO, p7.b_2
							.k(windingRule));
			// set the modified clipping path
			clipPath = p7.b_2.i(path);
		}
	}

	/**
	 * Gets the clipping path associated with this graphics state.
	 *
	 * @return the clipping path
	 */
	public i_2 getClipPath() {
		return clipPath;
	}

	/**
	 * Sets the clipping path of this graphics state to a copy of the new path,
	 * replacing any clipping path already set.
	 *
	 * @param clipPath
	 *            the new clipping path
	 */
	public void setClipPath(i_2 clipPath) {
		// work on a copy so the given path is left unchanged
		clipPath = new i_2(clipPath);
		clipPath.c();
		// The copy, not the caller's object, is stored, and any earlier clip is discarded.
		this.clipPath = clipPath;
	}

	/**
	 * Transforms the clipping path with the provided transform.
	 *
	 * @param transform
	 *            the transform used for the transformation
	 */
	public final void transformClipPath(final f7.f_2 transform) {
		// Called from r0 only when clipPath is not null.
		clipPath = l_2.c(clipPath, transform);
	}
}
