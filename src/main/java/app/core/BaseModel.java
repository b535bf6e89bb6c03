/*
 * Abstract model type that adds nothing to AbstractModel; subclasses extend it directly.
 */
package app.core;

public abstract class BaseModel extends AbstractModel {
}
