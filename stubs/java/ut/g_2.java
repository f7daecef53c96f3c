// Stand-in of the Luban image-compression library's listener (the library is not served), under
// the scrambled name the app's code uses (ut.g_2 = OnCompressListener); see ut.f_2.
package ut;

import java.io.File;

public interface g_2 {
    /** onStart: compression begins (called on the thread that calls launch). */
    void a();

    /** onSuccess: the compressed copy, or the source file when it was small enough (main thread). */
    void b(File file);

    /** The source could not be read or the copy could not be written (main thread). */
    void onError(Throwable e);
}
