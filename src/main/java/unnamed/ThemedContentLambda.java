/*
 * Two-argument composable body whose behavior is set by mode, and the constructor's argument order
 * fixes that mode. Mode 0 calls ResultKt.provideContent with a nested mode-1 instance as the inner
 * lambda. Mode 1 provides the scope's value around a ColoredContent built from the theme and the
 * content.
 */
package unnamed;

public final class ThemedContentLambda implements BinaryFunction {

    public final byte mode;
    public final ComposableContent content;
    public final ScopeProvider scope;
    public final ColorValue theme;

    public ThemedContentLambda(ComposableContent content,  ScopeProvider scope,  ColorValue theme) {
        this.mode = (byte) 0;
        this.content = content;
        this.scope = scope;
        this.theme = theme;
    }

    public ThemedContentLambda(ScopeProvider scope, ColorValue theme, ComposableContent content) {
        this.mode = (byte) 1;
        this.scope = scope;
        this.theme = theme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        ComposableContent content = this.content;
        ColorValue theme = this.theme;
        ScopeProvider scope = this.scope;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (b) {
            case 0:
                // changed holds the composer's change bits. When its low two bits equal 2, the
                // second argument is false, and if the composer then declines to run the body,
                // skipToGroupEnd keeps the composition group balanced.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ResultKt.provideContent(content, ComposableLambdas.composableLambda(
                        201187952, new ThemedContentLambda(scope, theme, content), composer), composer,
                        48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HandlerFactory.provide(ScopeProviders.INSTANCE.provide(scope), ComposableLambdas.composableLambda(
                        1199015344, new ColoredContent(theme, content), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
