package app.lens2;

// Missing from the first commit; ChainTransform implements it and runs a list through each one in turn (transform(list) returns the next list).
public interface ListTransform {
    Object transform(Object obj);
}
