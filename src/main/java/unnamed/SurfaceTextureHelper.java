/*
 * Sets up an offscreen EGL display, a context and an optional 1x1 pbuffer, then makes them
 * current. It creates one GL texture and wraps it in a SurfaceTexture whose new frames are latched
 * on the handler's thread. initEgl must run before any frame can arrive, and release tears
 * everything down in reverse order and clears the fields. Each frame callback posts this object as
 * a Runnable, and run() calls updateTexImage on the SurfaceTexture held at that moment.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Handler;

import java.util.Locale;

public final class SurfaceTextureHelper implements SurfaceTexture.OnFrameAvailableListener, Runnable {

    /**
     * Requests an ES2-renderable, window-capable RGBA8888 config with no depth buffer and no
     * config caveat; EGL_NONE ends the list.
     */
    public static final int[] CONFIG_ATTRIBS = new int[] {
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_DEPTH_SIZE, 0,
            EGL14.EGL_CONFIG_CAVEAT, EGL14.EGL_NONE,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
            EGL14.EGL_NONE,
    };

    public final Handler handler;
    /**
     * A single slot, filled by glGenTextures in initEgl and read when the texture is created and
     * deleted.
     */
    public final int[] textureIds;
    public EGLContext eglContext;
    public EGLDisplay display;
    public EGLSurface eglSurface;
    public SurfaceTexture surfaceTexture;

    public SurfaceTextureHelper(Handler handler) {
        this.handler = handler;
        this.textureIds = new int[1];
    }

    /**
     * Variant 0: plain context with a 1x1 pbuffer surface; 1: protected context without a surface;
     * 2: protected context with a protected 1x1 pbuffer surface.
     */
    public final void initEgl(int variant) {
        try {
            EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            StringDecoder.check(StringDecoder.decode(-814519072847925L), eglDisplay != null);
            int[] version = new int[2];
            // The major and minor version numbers go into slots 0 and 1 of the same array.
            boolean initOk = EGL14.eglInitialize(eglDisplay, version, 0, version, 1);
            StringDecoder.check(StringDecoder.decode(-814609267161141L), initOk);
            // Each field is set as soon as its object exists, so if a later step fails, release
            // can still tear down what was created.
            display = eglDisplay;

            EGLConfig[] configs = new EGLConfig[1];
            int[] numConfigs = new int[1];
            // Only one config is requested, and the first match is used.
            boolean chooseOk = EGL14.eglChooseConfig(eglDisplay, CONFIG_ATTRIBS, 0, configs, 0, configs.length, numConfigs, 0);
            initOk = chooseOk && numConfigs[0] > 0 && configs[0] != null;
            StringDecoder.check(String.format(Locale.US, StringDecoder.decode(-814699461474357L),
                            chooseOk, numConfigs[0], configs[0]),
                    initOk);

            EGLConfig config = configs[0];
            // 12992 is EGL_PROTECTED_CONTENT_EXT
            int[] attrib_list = variant == 0
                    ? new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}
                    : new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, 12992, 1, EGL14.EGL_NONE};
            EGLContext context = EGL14.eglCreateContext(eglDisplay, config, EGL14.EGL_NO_CONTEXT, attrib_list, 0);
            StringDecoder.check(StringDecoder.decode(-814441763436597L), context != null);
            eglContext = context;
            EGLSurface surface;
            // Variant 1 binds the context with no surface, so no pbuffer is created here or
            // destroyed in release.
            if (variant == 1) {
                surface = EGL14.EGL_NO_SURFACE;
            } else {
                surface = EGL14.eglCreatePbufferSurface(eglDisplay,
                        config,
                        variant == 2
                                ? new int[] {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, 12992, 1, EGL14.EGL_NONE}
                                : new int[] {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE},
                        0);
                StringDecoder.check(StringDecoder.decode(-812547682859061L), surface != null);
            }
            // The context must be current on this thread before glGenTextures, because GL calls go
            // to the current context.
            boolean bindOk = EGL14.eglMakeCurrent(eglDisplay, surface, surface, context);
            StringDecoder.check(StringDecoder.decode(-812895575210037L), bindOk);
            eglSurface = surface;

            GLES20.glGenTextures(1, textureIds, 0);
            StringBuilder buffer = new StringBuilder();
            boolean error = false;
            // Collect every pending GL error, one per line.
            while (true) {
                int glError = GLES20.glGetError();
                if (glError == GLES20.GL_NO_ERROR) {
                    break;
                }
                // The flag adds a newline only between messages, never before the first one.
                if (error) {
                    buffer.append('\n');
                }
                String message = GLU.gluErrorString(glError);
                if (message == null) {
                    message = StringDecoder.decode(-812990064490549L).concat(Integer.toHexString(glError));
                }
                StringHelpers.appendString(-813054488999989L, buffer, message);
                error = true;
            }
            // Setup fails only after every pending error has been drained, so none is left over
            // for later glGetError calls.
            if (error) {
                throw new GlException(buffer.toString());
            }
            // The SurfaceTexture exists only once texture creation raised no GL error, and release
            // deletes the texture only when this object is present.
            surfaceTexture = new SurfaceTexture(textureIds[0]);
            surfaceTexture.setOnFrameAvailableListener(this);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave this method unchanged, so callers see
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    public final void release() {
        // Drops frame updates already posted, so run() does not latch a frame after this point.
        handler.removeCallbacks(this);
        try {
            if (surfaceTexture != null) {
                surfaceTexture.release();
                GLES20.glDeleteTextures(1, textureIds, 0);
            }
        } finally {
            // The context is unbound before the surface and context are destroyed, and the display
            // is terminated last.
            if (display != null && !display.equals(EGL14.EGL_NO_DISPLAY)) {
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            }
            if (eglSurface != null && !eglSurface.equals(EGL14.EGL_NO_SURFACE)) {
                EGL14.eglDestroySurface(display, eglSurface);
            }
            if (eglContext != null) {
                EGL14.eglDestroyContext(display, eglContext);
            }
            EGL14.eglReleaseThread();
            if (display != null && !display.equals(EGL14.EGL_NO_DISPLAY)) {
                EGL14.eglTerminate(display);
            }
            // With the fields cleared, a second release only removes callbacks and calls
            // eglReleaseThread again.
            display = null;
            eglContext = null;
            eglSurface = null;
            surfaceTexture =  null;
        }
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        // This may run on another thread. Posting moves the update to the handler's thread, where
        // the EGL context must be current for updateTexImage to work.
        handler.post(this);
    }

    @Override
    public final void run() {
        // The local copy keeps the null check and the call on the same object even if release
        // clears the field in the meantime.
        SurfaceTexture texture = surfaceTexture;
        if (texture != null) {
            try {
                texture.updateTexImage();
            } catch (RuntimeException e) {
                // ignored
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
