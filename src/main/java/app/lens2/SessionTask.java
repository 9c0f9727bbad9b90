/*
 * Runnable that acts on its owner session's sink: kind 0 calls flush, kind 1 calls drain, and any
 * other kind calls close.
 */
package app.lens2;

public class SessionTask implements Runnable {

  public final int kind;
  public final Session owner;

  public SessionTask(Session owner,int kind){
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void run() {
    switch (kind){
      case 0:
        this.owner.sink.flush();
        return;
      case 1:
        this.owner.sink.drain();
        return;
      default:
        this.owner.sink.close();
        return;
    }
  }
}
