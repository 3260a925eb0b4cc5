package unnamed;

/**
 * The decompiler's name for kotlin's Function0 as the app's code uses it: the merged no-argument lambdas
 * implement it, and the composables take it as a callback (onDismiss, onClick).
 */
public interface Task extends kotlin.jvm.functions.Function0<Object> {
}
