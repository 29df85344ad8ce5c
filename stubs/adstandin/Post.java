// Shared by the plain ad SDK stand-ins in stubs/: posts their callbacks to the main looper and
// tells a usable placement id from an empty one.
package adstandin;

import android.os.Handler;
import android.os.Looper;

public final class Post {
    public static final String NO_ID = "No placement id";

    private Post() {
    }

    public static void run(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static boolean valid(String id) {
        return id != null && !id.isEmpty();
    }
}
