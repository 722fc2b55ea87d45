package unnamed;

/**
 * A client of a remote service, held by a ClientHolder: the app's providers a remote signal query
 * is served with. contextHolder hands out the app context, contextProvider the scheduled executor,
 * sessionProvider the state a request batch records into and handlerProvider the ClientLogger;
 * config holds the app context itself.
 */
public class RemoteClient {
    public ContextProvider contextHolder;
    public LazyProvider2 contextProvider;
    public LazyProvider2 sessionProvider;
    public LazyProvider2 handlerProvider;
    public AppGraph.Module config;
}
