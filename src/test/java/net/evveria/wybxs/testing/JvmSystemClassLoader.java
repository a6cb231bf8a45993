package net.evveria.wybxs.testing;

/**
 * Installed with -Djava.system.class.loader (surefire argLine). The test JVM's class path must hold
 * android-all (JUnit reflects over test classes whose signatures name android types), but outside
 * Robolectric's sandbox android.os.Build cannot be initialised (its static init calls natives).
 * Libraries that probe "am I on Android?" through the system class loader (RxJava 1's
 * PlatformDependent: Class.forName("android.os.Build$VERSION", true, systemLoader)) then die with an
 * Error they do not catch. Hiding android.os.Build* from explicit system-loader look-ups makes them
 * see a plain JVM, as with Gradle's stub android.jar. Classes that merely reference Build still link
 * (they are defined by the parent loader), and the sandbox loads its own android.os.Build.
 */
public class JvmSystemClassLoader extends ClassLoader {
    static {
        registerAsParallelCapable();
    }

    public JvmSystemClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.equals("android.os.Build") || name.startsWith("android.os.Build$")) {
            throw new ClassNotFoundException(name + " (hidden outside the Robolectric sandbox)");
        }
        return super.loadClass(name, resolve);
    }
}
