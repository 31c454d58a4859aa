/*
 * Shows video frames on a quad that fills the view, using OpenGL ES 2.0. init must run before the
 * GL thread calls onSurfaceCreated, because that callback attaches the already created
 * SurfaceTexture to a new external texture. The producer gets the texture from init straight away.
 * Each new frame calls onFrameAvailable, which requests a render, and onDrawFrame then latches the
 * frame and samples it through the texture's transform matrix.
 */
package com.example.videoedit.videoeffect;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Shows the frames written into its SurfaceTexture (e.g. by a MediaPlayer) on a full-view quad.
 */
public class GlVideoView extends GLSurfaceView implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    public interface SurfaceTextureListener {
        void onSurfaceTextureAvailable(SurfaceTexture texture);
    }

    /**
     * Positions pass through unchanged. Texture coordinates go through the SurfaceTexture
     * transform, which can flip or crop the frame.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTexCoord;\n" +
            "uniform mat4 uTexMatrix;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "  gl_Position = aPosition;\n" +
            "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n" +
            "}\n";
    /**
     * Sampling the texture that SurfaceTexture fills needs samplerExternalOES and its extension
     * line; a plain sampler2D cannot read it.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTexCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() {\n" +
            "  gl_FragColor = texture2D(sTexture, vTexCoord);\n" +
            "}\n";
    /** x, y, u, v for each corner of a triangle strip covering the view. */
    private static final float[] QUAD = {
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f,
    };

    /**
     * glVertexAttribPointer reads this memory directly, so the buffer is direct and in native byte
     * order, at 4 bytes per float.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
    private final float[] texMatrix = new float[16];
    private SurfaceTexture surfaceTexture;
    private int program;

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(this);
        // Draws only on requestRender, which is issued when a new frame arrives.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * The texture starts detached from any GL context, so the listener gets it at once; the
     * renderer attaches it once its context exists.
     */
    public void init(SurfaceTextureListener listener) {
        surfaceTexture = new SurfaceTexture(false);
        surfaceTexture.setOnFrameAvailableListener(this);
        listener.onSurfaceTextureAvailable(surfaceTexture);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // This may run off the GL thread. Only a render is requested here; the frame itself is
        // latched on the GL thread.
        requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        // External textures have no mipmaps, so both filters use GL_LINEAR.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // The texture was created detached in init and is bound here to the texture name just
        // generated in this context.
        surfaceTexture.attachToGLContext(textures[0]);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // updateTexImage must run on the thread whose GL context holds the texture, which is the
        // renderer thread here.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        quad.position(0);
        // Stride is 16 bytes because each vertex is four floats. Moving the buffer position to 0
        // or 2 selects x,y or u,v.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        // The four vertices in strip order make two triangles that cover the view.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
