package render;

import i7.j0_2;
import i7.q0_2;

import java.util.List;

import render.e_2;

/**
 * A callback that receives an {@link e_2} together with a value and a list of arguments.
 */
public interface GlyphHandler {
    /**
     * Implementations receive the engine, the value and the argument list as given.
     */
    void handle(final e_2 engine, final j0_2 code,
                final List<q0_2> opArguments);
}
