// Stand-in for an unidentified library's event-bus internal (dispatch mode), named by the library-internal MultiTask.java; no served version holds it.
package dispatch;

public enum Dispatch {
    DEFAULT
}
