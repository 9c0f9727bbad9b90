/*
 * Abstract class with no fields, constructors or methods of its own.
 */
package app.lens2;

public abstract class ResultBase5 {

}
