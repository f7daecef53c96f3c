package anim;

/**
 * Callbacks of the terms-acceptance hint animation.
 */
public class AnimationCallbacks {

    public interface Listener {
        void onAccepted();

        void onCancelled();
    }
}
