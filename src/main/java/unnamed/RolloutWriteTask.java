/*
 * When run, persists one account's rollout data: the owner's user id if set, the key-value map if
 * non-empty, and the rollout list as JSON in that account's rollouts-state file if non-empty. Each
 * part is checked on its own, so empty inputs leave the matching stored data untouched.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;

public final class RolloutWriteTask implements Runnable {
  public final String accountId;
  public final Map values;
  public final List rollouts;
  public final RolloutClient owner;

  public RolloutWriteTask(
      RolloutClient rolloutClient,
      String accountId,
      Map values,
      List rollouts) {
    this.owner = rolloutClient;
    this.accountId = accountId;
    this.values = values;
    this.rollouts = rollouts;
  }

  @Override
  public void run() {
    if (this.owner.userId.getReference() != null) {
      RolloutStorage storage = this.owner.storage;
      storage.writeUserId(
          this.accountId, this.owner.userId.getReference());
    }

    if (!this.values.isEmpty()) {
      RolloutStorage storage = this.owner.storage;
      storage.writeKeys(this.accountId, this.values, false);
    }

    if (!this.rollouts.isEmpty()) {
      RolloutStorage storage = this.owner.storage;
      String account = this.accountId;
      File savedState = storage.fileStore.getSessionFile(account, "rollouts-state");
      if (this.rollouts.isEmpty()) {
        RolloutStorage.deleteFile(savedState);
        return;
      }

      BufferedWriter writer = null;
      try {
        String rolloutsJson = RolloutStorage.rolloutsToJson(this.rollouts);
        writer =
            new BufferedWriter(
                new OutputStreamWriter(
                    new FileOutputStream(savedState), RolloutStorage.CHARSET));

        writer.write(rolloutsJson);
        writer.flush();
      } catch (Exception ignored) {

        // Any failure while serializing or writing deletes the state file, so a partly written
        // file is not left behind.
        RolloutStorage.deleteFile(savedState);
      } finally {

        // Runs on every path, including when serialization failed and the writer is still null.
        StreamUtils.closeQuietly(writer);
      }
    }
  }
}
