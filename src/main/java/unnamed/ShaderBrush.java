/*
 * Paints with a shader created per size by the subclass, caching it in shaderHolder and recreating
 * it only when the size changes.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Defines a shader brush.
 */
public abstract class ShaderBrush extends Brush {

    public ShaderHolder shaderHolder;
    // packed value of an unspecified size
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long size, DrawScope drawScope) {
        ShaderHolder shaderHolder = this.shaderHolder;
        // A new shader is made when none is cached or the size differs; an unspecified size clears
        // the cache instead.
        if (shaderHolder == null || !SizeUtils.isSame(cachedSize, size)) {
            if (SizeUtils.isUnspecified(size)) {
                shaderHolder = null;
                this.shaderHolder = null;
                cachedSize = 9205357640488583168L;
            } else {
                shaderHolder = this.shaderHolder;
                if (shaderHolder == null) {
                    ShaderHolder newShaderHolder = new ShaderHolder();
                    this.shaderHolder = newShaderHolder;
                    shaderHolder = newShaderHolder;
                }
                shaderHolder.shader = createShader(size);
                this.shaderHolder = shaderHolder;
                cachedSize = size;
            }
        }
        // The paint colour is set to black, and the shader replaced, only when they differ from
        // the wanted values.
        if (!ColorUtils.isSame(drawScope.getColor(), Color.Black)) {
            drawScope.setColor(Color.Black);
        }
        if (!ObjectEquality.areEqual(drawScope.shader, shaderHolder != null ? (Shader) shaderHolder.shader : null)) {
            drawScope.setShader(shaderHolder != null ? (Shader) shaderHolder.shader : null);
        }
        // Alpha is compared as the paint's 0 to 255 value over 255, so a paint alpha of 128 gives
        // about 0.502 and a requested 0.5 triggers setAlpha.
        if (((Paint) drawScope.paint).getAlpha() / 255.0f != alpha) {
            drawScope.setAlpha(alpha);
        }
    }
}
