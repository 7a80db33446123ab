package unnamed;

public interface TaskRunner {
     void cancel();
     void start();
     void dispose();
     Object await(Continuation continuation);
}
