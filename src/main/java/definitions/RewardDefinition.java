/*
 * Declares an empty definition type with no fields or behaviour of its own.
 */
package definitions;

public class RewardDefinition {
}
