/*
 * Empty abstract subtype of ActionBase that adds no members of its own.
 */
package app.lens2;

public abstract  class BaseTask2 extends ActionBase {

}
