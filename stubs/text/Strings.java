// Stand-in for an R8-outlined string concatenation, named by the library-internal MultiTask.java; no served version holds it.
package text;

public class Strings {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
