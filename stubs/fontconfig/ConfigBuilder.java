// Stand-in for androidx.core's TypefaceCompat.ResourcesCallbackAdapter, named by the library-internal MultiTask.java; no served version holds it.
package fontconfig;

public class ConfigBuilder {
    public Object fontCallback;
}
