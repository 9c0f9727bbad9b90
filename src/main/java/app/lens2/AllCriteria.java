/*
 * Shared singleton criterion that passes 1 to its base constructor and prints itself as
 * QueryCriteria.All.
 */
package app.lens2;

public final class AllCriteria extends CacheBase
{
    public static final AllCriteria INSTANCE;
    
    static {
        INSTANCE = new AllCriteria();
    }
    
    public AllCriteria() {
        super(1);
    }
    
    @Override
    public String toString() {
        return "QueryCriteria.All";
    }
}
