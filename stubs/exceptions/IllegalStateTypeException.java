// Stands for kotlin.NoWhenBranchMatchedException.
package exceptions;

public final class IllegalStateTypeException extends kotlin.NoWhenBranchMatchedException {
}
