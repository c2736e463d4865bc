// Stand-in for play-services-basement's DynamiteModule.VersionPolicy.SelectionResult as R8 renamed it, named by the library-internal MultiCallbackHandler.java and CamcorderProfileAdapter.java; no served version holds it.
package a5;

public class m_2 {
    public int a;
    public int b;
    public int c;
}
