/*
 * Lets any object report an integer count through getCount.
 */
package app.hometemplate;

public interface Countable {
    int getCount();
}
