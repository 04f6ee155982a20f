/*
 * Declares an empty class with no fields or methods.
 */
package hmo.keepAlive.authenticator;

public class Constants {
}
