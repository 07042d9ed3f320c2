/*
 * Exposes help topic state: a non-null topic list and a separate loaded flag.
 */
package help.topics;

import com.alvitec.android.help.api.model.HelpTopic;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface HelpTopicsState {
   @NotNull
   List<HelpTopic> getTopics();

   boolean isLoaded();
}
