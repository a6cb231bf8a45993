// Stand-in: arouter-api 1.5.2 is built against the old support library; this shim hands its calls on to AndroidX.
package android.support.v4.app;

/** Shim so that arouter-api's "instanceof android.support.v4.app.Fragment" resolves (always false). */
public class Fragment {
    public void setArguments(android.os.Bundle args) {}
}
