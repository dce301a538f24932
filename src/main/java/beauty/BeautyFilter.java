/*
 * A GPUImage filter whose fragment shader does an edge-aware blur. Its one uniform is located at
 * init and set to one pixel's size each time the output size changes.
 */
package beauty;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Skin smoothing of the live preview: each pixel is averaged with its neighbours that are close to it
 * in colour, so edges stay and small blemishes fade.
 */
public class BeautyFilter extends GPUImageFilter {
    /**
     * Samples a 5 by 5 window. A neighbour's weight falls from 1 to 0 as its RGB distance to the
     * centre grows to 0.25, so a distance of 0.1 gives 0.6. The centre starts the sum with weight
     * 1 and is sampled again at (0,0), so it counts twice. Alpha is the centre's own.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform vec2 texelSize;\n"
            + "void main() {\n"
            + "    vec4 center = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec3 sum = center.rgb;\n"
            + "    float weight = 1.0;\n"
            + "    for (int i = -2; i <= 2; i++) {\n"
            + "        for (int j = -2; j <= 2; j++) {\n"
            + "            vec3 c = texture2D(inputImageTexture, textureCoordinate + vec2(float(i), float(j)) * texelSize).rgb;\n"
            + "            float w = 1.0 - min(distance(c, center.rgb) * 4.0, 1.0);\n"
            + "            sum += c * w;\n"
            + "            weight += w;\n"
            + "        }\n"
            + "    }\n"
            + "    gl_FragColor = vec4(sum / weight, center.a);\n"
            + "}\n";

    private int texelSize;

    public BeautyFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        texelSize = GLES20.glGetUniformLocation(getProgram(), "texelSize");
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // One pixel in texture coordinates, so a 720-wide output steps 1/720 per sample.
        setFloatVec2(texelSize, new float[]{1f / width, 1f / height});
    }
}
