// Stand-in for mp4compose's GL filter (com.daasuu:mp4compose, not served), under the tree's name: a vertex and a
// fragment shader. The stand-in engine (composer.VideoEngine) draws no frames, so it only carries them.
package shader;

public class ShaderPair {
    public final String vertexShader;
    public final String fragmentShader;

    public ShaderPair(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }
}
