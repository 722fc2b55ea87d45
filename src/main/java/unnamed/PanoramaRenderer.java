/*
 * Renders a stream of frames as a panorama on its own thread: frames arriving in a SurfaceTexture
 * bound to an external OES texture are drawn onto a full-screen quad and turned by the device
 * rotation sensor combined with touch-driven yaw and pitch. run sets up EGL on the window
 * SurfaceTexture, compiles the shaders, counts readyLatch down and then loops, drawing whenever
 * frames arrive, the size changes or a stop is requested. onFrameAvailable, setSize and
 * requestStop run on other threads; they change fields under lock and wake the loop with
 * notifyAll. window must be set before start, and all EGL and GL objects are created and released
 * on the render thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.HandlerThread;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class PanoramaRenderer extends Thread implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Four corners of a square in the plane z = -1, ordered for a triangle strip so two triangles
     * cover the whole viewport.
     */
    public static final float[] QUAD_VERTICES = {
            -1f, -1f, -1f,
            1f, -1f, -1f,
            -1f, 1f, -1f,
            1f, 1f, -1f
    };

    /**
     * A direct, native-order buffer of 12 floats × 4 bytes = 48 bytes, as glVertexAttribPointer
     * needs for client-side vertex data; the constructor fills it and rewinds it to position 0.
     */
    public final FloatBuffer quadBuffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();

    /**
     * Source of the device rotation matrix; run registers it for sensor events and the finally
     * block unregisters it.
     */
    public final RotationSensor sensorTracker;
    /**
     * Counted down once on every way out of run's setup, success or failure, so a thread blocked
     * in await is always released and can then check whether surfaceTexture was created.
     */
    public final CountDownLatch readyLatch;
    /**
     * Monitor for the wait/notify handshake: setSize, requestStop and onFrameAvailable change
     * shared fields under it and wake the render loop.
     */
    public final Object lock;
    /**
     * Nine-element 3×3 matrices in row-major order, reused every frame so the render loop
     * allocates none.
     */
    public final float[] rotationMatrix;
    public final float[] axisMatrix;
    public final float[] composedMatrix;
    public final float[] tiltMatrix;
    public final float[] pitchMatrix;
    public final float[] yawMatrix;
    /**
     * Sent to the shader as pitch × (rotation × (yaw × axis)).
     */
    public final float[] finalMatrix;
    /**
     * Touch offsets in radians, changed only by rotateView; pitch stays within ±π/2.
     */
    public float yaw;
    public float pitch;
    /**
     * NaN until the first sensor reading, then the yaw that reading implies, kept for the rest of
     * the thread's life.
     */
    public float baseYaw;
    public int transformUniform;
    public int width;
    public int height;
    public int program;
    public SurfaceTexture surfaceTexture;
    public EGL10 egl;
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    /**
     * EGL window target; run exits without rendering if it is null when the thread starts.
     */
    public SurfaceTexture window;
    /**
     * Frames signalled by onFrameAvailable but not yet latched with updateTexImage.
     */
    public int pendingFrames;
    /**
     * Volatile so the render loop sees changes made on other threads even where it reads them
     * without holding lock.
     */
    public volatile boolean stopRequested;
    public volatile boolean viewportDirty;

    public PanoramaRenderer(Context owner) {
        super(StringDecoder.decode(-722967549966389L));
        ((Buffer) quadBuffer.put(QUAD_VERTICES)).position(0);
        rotationMatrix = new float[9];
        axisMatrix = new float[9];
        composedMatrix = new float[9];
        tiltMatrix = new float[9];
        pitchMatrix = new float[9];
        yawMatrix = new float[9];
        finalMatrix = new float[9];
        // NaN marks that no sensor-based reference yaw exists yet; the loop tests it with
        // Float.isNaN.
        baseYaw = Float.NaN;
        sensorTracker = new RotationSensor(owner);
        sensorTracker.waiter = this;
        readyLatch = new CountDownLatch(1);
        lock = new Object();
    }

    public static final void checkGlError() {
        // glGetError returns one recorded error flag and resets it, so each call clears at most
        // one pending error.
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            StringDecoder.decode(-734649861011509L);
            StringDecoder.decode(-734697105651765L);
        }
    }

    /**
     * Writes the row-major product a × b into result. result must be a different array from a and
     * b, because later entries read a and b after earlier entries of result are already
     * overwritten.
     */
    public static final void multiplyMatrices(float[] result, float[] a, float[] b) {
        result[0] = (a[0] * b[0]) + (a[1] * b[3]) + (a[2] * b[6]);
        result[1] = (a[0] * b[1]) + (a[1] * b[4]) + (a[2] * b[7]);
        result[2] = (a[0] * b[2]) + (a[1] * b[5]) + (a[2] * b[8]);
        result[3] = (a[3] * b[0]) + (a[4] * b[3]) + (a[5] * b[6]);
        result[4] = (a[3] * b[1]) + (a[4] * b[4]) + (a[5] * b[7]);
        result[5] = (a[3] * b[2]) + (a[4] * b[5]) + (a[5] * b[8]);
        result[6] = (a[6] * b[0]) + (a[7] * b[3]) + (a[8] * b[6]);
        result[7] = (a[6] * b[1]) + (a[7] * b[4]) + (a[8] * b[7]);
        result[8] = (a[6] * b[2]) + (a[7] * b[5]) + (a[8] * b[8]);
    }

    /**
     * Fills m with a row-major rotation about the x axis by angle radians; angle π/2 gives rows
     * near (1,0,0), (0,0,-1), (0,1,0).
     */
    public static final void rotateX(float[] m, float angle) {
        m[0] = 1f;
        m[1] = 0f;
        m[2] = 0f;
        m[3] = 0f;
        m[4] = (float) Math.cos(angle);
        m[5] = (float) (-Math.sin(angle));
        m[6] = 0f;
        m[7] = (float) Math.sin(angle);
        m[8] = (float) Math.cos(angle);
    }

    /**
     * Row-major rotation about the z axis; angle 0 gives the identity and π/2 gives rows near
     * (0,-1,0), (1,0,0), (0,0,1).
     */
    public static final void rotateZ(float[] m, float angle) {
        m[0] = (float) Math.cos(angle);
        m[1] = (float) (-Math.sin(angle));
        m[2] = 0f;
        m[3] = (float) Math.sin(angle);
        m[4] = (float) Math.cos(angle);
        m[5] = 0f;
        m[6] = 0f;
        m[7] = 0f;
        m[8] = 1f;
    }

    /**
     * Returns a compiled shader handle, or 0 if glCreateShader fails or the compile status is 0; a
     * shader that fails to compile is deleted before returning, so a caller never gets a handle
     * back on failure.
     */
    public static final int compileShader(int type, String source) {
        StringDecoder.decode(-735345645713461L);
        int shader = GLES20.glCreateShader(type);
        checkGlError();
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            StringDecoder.decode(-735401480288309L);
            checkGlError();
            GLES20.glCompileShader(shader);
            StringDecoder.decode(-735457314863157L);
            checkGlError();
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            StringDecoder.decode(-735517444405301L);
            checkGlError();
            if (compiled[0] == 0) {
                StringDecoder.decode(-735568984012853L);
                StringDecoder.decode(-735130897348661L);
                StringDecoder.decode(-735139487283253L);
                GLES20.glGetShaderInfoLog(shader);
                StringDecoder.decode(-735238271531061L);
                GLES20.glDeleteShader(shader);
                StringDecoder.decode(-733687788337205L);
                checkGlError();
                shader = 0;
            }
        }
        return shader;
    }

    /**
     * Links both shaders into a program and returns it, or 0 if either shader is 0,
     * glCreateProgram returns 0, or the link status is not 1; a program that fails to link is
     * deleted. The shaders stay attached and are not deleted here.
     */
    private static int createProgram(int vertexShader, int fragmentShader) {
        if (vertexShader == 0 || fragmentShader == 0) {
            return 0;
        } else {
            StringDecoder.decode(-721910988011573L);
            int program = GLES20.glCreateProgram();
            checkGlError();
            if (program == 0) {
                return program;
            } else {
                GLES20.glAttachShader(program, vertexShader);
                StringDecoder.decode(-721971117553717L);
                checkGlError();
                GLES20.glAttachShader(program, fragmentShader);
                StringDecoder.decode(-722026952128565L);
                checkGlError();
                GLES20.glLinkProgram(program);
                StringDecoder.decode(-722082786703413L);
                checkGlError();
                int[] linked = new int[1];
                GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
                StringDecoder.decode(-738077244913717L);
                checkGlError();
                if (linked[0] != 1) {
                    StringDecoder.decode(-738133079488565L);
                    StringDecoder.decode(-738231863736373L);
                    GLES20.glGetProgramInfoLog(program);
                    StringDecoder.decode(-737789482104885L);
                    GLES20.glDeleteProgram(program);
                    StringDecoder.decode(-737888266352693L);
                    checkGlError();
                    return 0;
                } else {
                    // Validation runs only after a successful link; its status is not queried, so
                    // it never changes the returned handle.
                    GLES20.glValidateProgram(program);
                    StringDecoder.decode(-737948395894837L);
                    checkGlError();
                    return program;
                }
            }
        }
    }

    /**
     * Called from another thread; the render loop applies the new size after its next swap, where
     * viewportDirty makes it reset the viewport and the scale uniforms.
     */
    public final void setSize(int newWidth, int newHeight) {
        synchronized (lock) {
            width = newWidth;
            height = newHeight;
            viewportDirty = true;
            // Wakes a waiting render loop so the resize takes effect without waiting for a new
            // frame.
            lock.notifyAll();
        }
    }

    /**
     * The loop then exits at its next test or skips its wait, and its finally block unregisters
     * the sensor and releases the SurfaceTexture and EGL.
     */
    public final void requestStop() {
        synchronized (lock) {
            stopRequested = true;
            window = null;
            lock.notifyAll();
        }
    }

    public final void rotateView(float deltaX, float deltaY) {
        // Scales by the longer side. Example: width 1080, height 1920, deltaX 192 gives yaw -= 192
        // × 1.7453293 / 1920 ≈ 0.1745 rad, 10 degrees. While both sizes are still 0 the float
        // division gives an infinite or NaN angle.
        int size = width > height ? width : height;
        // A drag across the longer side turns the view by 100 degrees (1.7453293 rad)
        yaw -= deltaX * 1.7453293f / size;
        pitch -= deltaY * 1.7453293f / size;
        // Pitch is clamped to straight up or down, ±π/2; yaw is left unbounded because it only
        // feeds sin and cos.
        if (pitch < -3.14159265f / 2f) {
            pitch = -3.14159265f / 2f;
        }
        if (pitch > 3.14159265f / 2f) {
            pitch = 3.14159265f / 2f;
        }
    }

    /**
     * Tears down in reverse order of creation: unbind, destroy surface, destroy context, terminate
     * display. Each step is skipped when its handle is null or absent and nulls it afterwards, so
     * a partial setup or a second call is handled.
     */
    public final void releaseEgl() {
        if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
            // The surface is unbound from the current thread before it is destroyed.
            egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            egl.eglDestroySurface(eglDisplay, eglSurface);
            eglSurface = null;
        }
        if (eglContext != null) {
            egl.eglDestroyContext(eglDisplay, eglContext);
            eglContext = null;
        }
        if (eglDisplay != null) {
            egl.eglTerminate(eglDisplay);
            eglDisplay = null;
        }
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surface) {
        synchronized (lock) {
            pendingFrames++;
            lock.notifyAll();
        }
    }

    @Override
    public final void run() {
        // Without a window there is nothing to draw on: the latch is released and the thread ends
        // with no EGL or GL setup.
        if (window == null) {
            Logger2.logError(StringDecoder.decode(-736157394532405L));
            readyLatch.countDown();
        } else {
            egl = (EGL10) EGLContext.getEGL();
            eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            boolean eglReady = false;
            // eglReady becomes true only if every step succeeds: getting the display, initializing
            // it, choosing a config, creating the context and window surface, and making them
            // current.
            if (eglDisplay != EGL10.EGL_NO_DISPLAY && egl.eglInitialize(eglDisplay, new int[2])) {
                int[] configCount = new int[1];
                EGLConfig[] configs = new EGLConfig[1];
                // Attribute list for one config: renderable type 12352 with the ES 2 bit 4, red,
                // green and blue sizes 8, depth size 16, ended by 12344 (EGL_NONE).
                int[] attribs = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12325, 16, 12344};
                boolean found = egl.eglChooseConfig(eglDisplay, attribs, configs, 1, configCount);
                EGLConfig config = null;
                // The config counts as missing unless eglChooseConfig succeeded and reported at
                // least one match.
                if (found && configCount[0] > 0) {
                    config = configs[0];
                }
                if (config != null) {
                    // Asks for client version 2 (12440 is EGL_CONTEXT_CLIENT_VERSION), matching
                    // the GLES20 calls below.
                    int[] contextAttribs = {12440, 2, 12344};
                    eglContext = egl.eglCreateContext(eglDisplay, config, EGL10.EGL_NO_CONTEXT, contextAttribs);
                    if (eglContext != null && eglContext != EGL10.EGL_NO_CONTEXT) {
                        eglSurface = egl.eglCreateWindowSurface(eglDisplay, config, window, null);
                        if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
                            boolean made = egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
                            if (made) {
                                eglReady = true;
                            }
                        }
                    }
                }
            }
            SharedDefaults defaults = SharedDefaults.INSTANCE;
            ConfigFlag vertexFlag = AppConfig.vertexShaderFlag;
            Object vertexValue = defaults.options.get(vertexFlag);
            // A configured shader source is used only when the stored option differs from the
            // flag's own value; otherwise the built-in source is compiled.
            String vertexSource = !vertexValue.equals(vertexFlag.getValue()) ? (String) defaults.options.get(vertexFlag) : StringDecoder.decode(-735650588391477L);
            int vertex = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
            int fragment = 0;
            // The fragment shader is compiled only if the vertex shader succeeded; otherwise
            // fragment stays 0 and createProgram returns 0.
            if (vertex != 0) {
                ConfigFlag fragmentFlag = AppConfig.fragmentShaderFlag;
                Object fragmentValue = defaults.options.get(fragmentFlag);
                String fragmentSource = !fragmentValue.equals(fragmentFlag.getValue()) ? (String) defaults.options.get(fragmentFlag) : StringDecoder.decode(-738017115371573L);
                fragment = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
            }
            program = createProgram(vertex, fragment);
            GLES20.glUseProgram(program);
            StringDecoder.decode(-723070629181493L);
            checkGlError();
            int positionAttr = GLES20.glGetAttribLocation(program, StringDecoder.decode(-723117873821749L));
            // Three floats per vertex, stride 12 bytes (3 × 4), read straight from the direct
            // quadBuffer.
            GLES20.glVertexAttribPointer(positionAttr, 3, GLES20.GL_FLOAT, false, 12, quadBuffer);
            StringDecoder.decode(-723160823494709L);
            checkGlError();
            GLES20.glEnableVertexAttribArray(positionAttr);
            StringDecoder.decode(-721597455398965L);
            checkGlError();
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            StringDecoder.decode(-721700534614069L);
            checkGlError();
            int texture = textureId[0];
            // SurfaceTexture writes its frames into an external OES texture, so that target is
            // bound here and used for all parameters below.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
            StringDecoder.decode(-721752074221621L);
            checkGlError();
            // Linear filtering for magnification and minification (10240 and 10241 set to 9729,
            // GL_LINEAR) and clamp-to-edge wrapping on both axes (10242 and 10243 set to 33071).
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 10240, 9729);
            StringDecoder.decode(-721807908796469L);
            checkGlError();
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 10241, 9729);
            StringDecoder.decode(-721318282524725L);
            checkGlError();
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 10242, 33071);
            StringDecoder.decode(-721378412066869L);
            checkGlError();
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 10243, 33071);
            StringDecoder.decode(-721438541609013L);
            checkGlError();
            transformUniform = GLES20.glGetUniformLocation(program, StringDecoder.decode(-721498671151157L));
            // Starts from the identity so the uniform is defined before the loop computes the real
            // matrix.
            GLES20.glUniformMatrix3fv(transformUniform, 1, false, new float[]{1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f}, 0);
            // Rendering goes ahead only with a current EGL context and a linked program; any other
            // case takes the error path at the end.
            if (eglReady && program != 0) {
                surfaceTexture = new SurfaceTexture(texture);
                surfaceTexture.setOnFrameAvailableListener(this);
                // Counted down only after surfaceTexture is created; a thread returning from await
                // is guaranteed by CountDownLatch to see that assignment.
                readyLatch.countDown();
                RotationSensor tracker = sensorTracker;
                // Registers for rotation-vector events only if the tracker has no handler yet; the
                // callbacks are delivered on a separate HandlerThread instead of the render
                // thread.
                if (tracker.listener == null) {
                    SensorManager manager = tracker.sensorManager;
                    Sensor rotationSensor = manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
                    if (rotationSensor == null) {
                        Logger2.logError(StringDecoder.decode(-722572412975157L));
                    } else {
                        HandlerThread sensorThread = new HandlerThread(StringDecoder.decode(-723268197677109L));
                        sensorThread.start();
                        tracker.listener = new DispatchHandler(sensorThread.getLooper(), 2);
                        // If registerListener reports failure the tracker is unregistered again;
                        // the render loop still runs.
                        if (!manager.registerListener(tracker, rotationSensor, SensorManager.SENSOR_DELAY_FASTEST, tracker.listener)) {
                            Logger2.logError(StringDecoder.decode(-723349802055733L));
                            tracker.unregister();
                        }
                    }
                }
                try {
                    // Forces the first pass to set the viewport and scale uniforms.
                    viewportDirty = true;
                    while (!stopRequested) {
                        // Latches every frame that has arrived; the decrement is done under lock
                        // because onFrameAvailable increments the count on another thread.
                        while (pendingFrames > 0) {
                            surfaceTexture.updateTexImage();
                            synchronized (lock) {
                                pendingFrames--;
                            }
                        }
                        if (sensorTracker.copyRotationMatrix(rotationMatrix)) {
                            // forward is column 1 of the rotation, (R[1], R[4], R[7]). Example: an
                            // identity rotation gives forward (0,1,0), atan2(1, 0) = π/2, so
                            // baseYaw = -(π/2 - π/2) = 0.
                            if (Float.isNaN(baseYaw)) {
                                // Reference yaw from where the device's y axis points on the first reading
                                float[] up = {0f, 1f, 0f};
                                float[] forward = new float[3];
                                forward[0] = rotationMatrix[0] * up[0] + rotationMatrix[1] * up[1] + rotationMatrix[2] * up[2];
                                forward[1] = rotationMatrix[3] * up[0] + rotationMatrix[4] * up[1] + rotationMatrix[5] * up[2];
                                forward[2] = rotationMatrix[6] * up[0] + rotationMatrix[7] * up[1] + rotationMatrix[8] * up[2];
                                baseYaw = -((float) Math.atan2(forward[1], forward[0]) + -3.14159265f / 2f);
                            }
                            rotateZ(yawMatrix, baseYaw + yaw);
                        } else {
                            // With no sensor reading, a fixed -π/2 tilt about x fills
                            // rotationMatrix and only the touch yaw turns the view.
                            rotateX(rotationMatrix, -3.14159265f / 2f);
                            rotateZ(yawMatrix, yaw);
                        }
                        // Each product goes into its own array because multiplyMatrices cannot
                        // write over its inputs.
                        rotateX(axisMatrix, 3.14159265f / 2f);
                        multiplyMatrices(composedMatrix, yawMatrix, axisMatrix);
                        multiplyMatrices(tiltMatrix, rotationMatrix, composedMatrix);
                        rotateX(pitchMatrix, pitch);
                        multiplyMatrices(finalMatrix, pitchMatrix, tiltMatrix);
                        GLES20.glUniformMatrix3fv(transformUniform, 1, false, finalMatrix, 0);
                        // Four vertices as a triangle strip give the two triangles of the quad.
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                        StringDecoder.decode(-722323304871989L);
                        checkGlError();
                        // glFinish blocks until drawing completes, before the buffer swap.
                        GLES20.glFinish();
                        egl.eglSwapBuffers(eglDisplay, eglSurface);
                        // Checked after the swap, so a new size is used from the next drawn frame.
                        if (viewportDirty) {
                            viewportDirty = false;
                            GLES20.glViewport(0, 0, width, height);
                            StringDecoder.decode(-722370549512245L);
                            checkGlError();
                            int scaleXLoc = GLES20.glGetUniformLocation(program, StringDecoder.decode(-721859448404021L));
                            int scaleYLoc = GLES20.glGetUniformLocation(program, StringDecoder.decode(-721885218207797L));
                            // 0.87266463 rad is 50 degrees, applied to the longer side
                            if (width > height) {
                                // Example: 1920 × 1080 gives 0.87266463 for x and 1080 ×
                                // 0.87266463 / 1920 ≈ 0.4909 for y.
                                GLES20.glUniform1f(scaleXLoc, 0.87266463f);
                                GLES20.glUniform1f(scaleYLoc, (height * 0.87266463f) / width);
                            } else {
                                // Also taken when width equals height, where both scales come out
                                // as 0.87266463.
                                GLES20.glUniform1f(scaleXLoc, (width * 0.87266463f) / height);
                                GLES20.glUniform1f(scaleYLoc, 0.87266463f);
                            }
                        }
                        // An interrupt only ends the wait early; the loop continues until
                        // stopRequested is set.
                        try {
                            synchronized (lock) {
                                // The test runs under lock and every notifier takes the same lock,
                                // so a notify cannot fall between the test and wait and be lost.
                                if (!stopRequested && !viewportDirty && pendingFrames == 0) {
                                    lock.wait();
                                }
                            }
                        } catch (InterruptedException ignored) {
                        }
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException ends rendering with a warning only; any other
                    // Throwable is also passed to the app reporter.
                    Logger2.logWarn(StringDecoder.decode(-736397912700981L));
                } catch (Throwable e) {
                    StringDecoder.decode(-734941918787637L);
                    Logger2.logErrorMarker();
                    AppGlobals.instance.reporter.logWarning(StringDecoder.decode(-734521011992629L), e);
                } finally {
                    // Runs however the loop ends: the frame listener is removed before release so
                    // no more callbacks reach this renderer, and EGL goes last.
                    sensorTracker.unregister();
                    surfaceTexture.setOnFrameAvailableListener(null);
                    surfaceTexture.release();
                    surfaceTexture = null;
                    releaseEgl();
                }
            } else {
                // The last EGL error, as text, is appended to the message that is both logged and
                // reported.
                String eglError = GLUtils.getEGLErrorString(egl.eglGetError());
                String errorMessage = StringDecoder.decode(-721524440954933L) + eglError;
                Logger2.logError(errorMessage);
                AdContext4 ctx = AppGlobals.instance.reporter;
                Throwable err = new Throwable(errorMessage);
                ctx.logWarning(StringDecoder.decode(-722194455853109L), err);
                releaseEgl();
                // Released here as well so a waiter is not left blocked; surfaceTexture stays null
                // on this path.
                readyLatch.countDown();
            }
        }
    }
}
