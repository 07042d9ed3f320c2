/*
 * Empty interface in package jr with no members to implement.
 */
package jr;

public interface K_2 {
}
