package render;

import i7.d1_2;
import i7.k0_2;

import java.util.Stack;

import render.e_2;

/**
 * A callback that receives an {@link e_2} together with a stack of states.
 */
public interface StateHandler {

  /**
   * Receives the engine, the stack of states, op and code.
   */
  void handle(e_2 engine, Stack<m7.c_2> stack,
              d1_2 op, final k0_2 code);

}
