package app.lens2;

public interface Runner {

    <T> T run(ResultHandler2<T> handler);

}
