package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import matching.MatchSpec;
import session.SessionHolder;
import spec.SpecHolder;

public final class MethodDispatcher extends BridgeBase implements CommandHandler {
   public static final String commandKeyI = StringFog.decrypt("", "");
   public static final String commandKeyJ = StringFog.decrypt("", "");
   public static final String commandKeyK = StringFog.decrypt("", "");
   public static final String commandKeyL = StringFog.decrypt("", "");
   public static final String commandKeyM = StringFog.decrypt("", "");
   public static final String commandKeyN = StringFog.decrypt("", "");
   public static final String commandKeyO = StringFog.decrypt("", "");
   public static final String commandKeyP = StringFog.decrypt("", "");
   public static final String commandKeyQ = StringFog.decrypt("", "");
   public static final String commandKeyR = StringFog.decrypt("", "");
   public static final String commandKeyS = StringFog.decrypt("", "");
   public static final String commandKeyT = StringFog.decrypt("", "");
   public static final String commandKeyU = StringFog.decrypt("", "");
   public static final String commandKeyV = StringFog.decrypt("", "");
   public static final String commandKeyW = StringFog.decrypt("", "");
   public static final String commandKeyX = StringFog.decrypt("", "");
   public static final String commandKeyY = StringFog.decrypt("", "");
   public static final String commandKeyZ = StringFog.decrypt("", "");
   public final SpecHolder bridge;
   public final TaskState state;

   public MethodDispatcher(List commands, int limit) {
      super(18);
      this.state = new TaskState();
      SessionHolder sessionHolder = new SessionHolder(2);
      this.state.sessionHolder = sessionHolder;
      this.state.commands = commands;
      this.state.limit = limit;
      this.bridge = new SpecHolder(1);
   }

   @Override
   public final Object invoke(AdEventBridge eventBridge, String command, ArrayList args, ProviderDelegate delegate, Scope scope) {
      try {
         // Map the command name to the index of its handler.
         byte index = -1;
         switch(command.hashCode()) {
         case -1930334554:
            if (command.equals(commandKeyT)) {
               index = 7;
            }
            break;
         case -1826216039:
            if (command.equals(commandKeyJ)) {
               index = 14;
            }
            break;
         case -994397843:
            if (command.equals(commandKeyS)) {
               index = 6;
            }
            break;
         case -941967812:
            if (command.equals(commandKeyP)) {
               index = 3;
            }
            break;
         case -770599694:
            if (command.equals(commandKeyM)) {
               index = 0;
            }
            break;
         case -235079533:
            if (command.equals(commandKeyW)) {
               index = 12;
            }
            break;
         case -213689933:
            if (command.equals(commandKeyR)) {
               index = 5;
            }
            break;
         case 46561673:
            if (command.equals(commandKeyY)) {
               index = 11;
            }
            break;
         case 94094958:
            if (command.equals(commandKeyX)) {
               index = 17;
            }
            break;
         case 841006591:
            if (command.equals(commandKeyU)) {
               index = 8;
            }
            break;
         case 902024524:
            if (command.equals(commandKeyK)) {
               index = 15;
            }
            break;
         case 923334616:
            if (command.equals(commandKeyL)) {
               index = 16;
            }
            break;
         case 1080975014:
            if (command.equals(commandKeyV)) {
               index = 9;
            }
            break;
         case 1083215325:
            if (command.equals(commandKeyI)) {
               index = 13;
            }
            break;
         case 1202614773:
            if (command.equals(commandKeyO)) {
               index = 2;
            }
            break;
         case 1689765750:
            if (command.equals(commandKeyQ)) {
               index = 4;
            }
            break;
         case 1766229249:
            if (command.equals(commandKeyN)) {
               index = 1;
            }
            break;
         case 1833576080:
            if (command.equals(commandKeyZ)) {
               index = 10;
            }
         }

         switch(index) {
         case 0: {
            SessionHolder holder = this.state.sessionHolder;
            ((SessionState)holder.session).queue.minItems = (Integer)getArgument(args, 0, Integer.class);
            return this;
         }
         case 1: {
            SessionHolder holder = this.state.sessionHolder;
            ((SessionState)holder.session).queue.maxItems = (Integer)getArgument(args, 0, Integer.class);
            return this;
         }
         case 2: {
            SessionHolder holder = this.state.sessionHolder;
            boolean enabled = (Boolean)getArgument(args, 0, Boolean.class);
            holder.getClass();
            int value;
            if (enabled) {
               value = -1;
            } else {
               value = 2147483647;
            }

            ((SessionState)holder.session).queue.maxItems = value;
            return this;
         }
         case 3: {
            SessionHolder holder = this.state.sessionHolder;
            ((SessionState)holder.session).queue.ttl = (Integer)getArgument(args, 0, Integer.class);
            return this;
         }
         case 4: {
            SessionHolder holder = this.state.sessionHolder;
            ((SessionState)holder.session).queue.retries = (Integer)getArgument(args, 0, Integer.class);
            return this;
         }
         case 5: {
            SessionHolder holder = this.state.sessionHolder;
            boolean enabled = (Boolean)getArgument(args, 0, Boolean.class);
            holder.getClass();
            int value;
            if (enabled) {
               value = -1;
            } else {
               value = 2147483647;
            }

            ((SessionState)holder.session).queue.retries = value;
            return this;
         }
         case 6: {
            SessionHolder holder = this.state.sessionHolder;
            ((SessionState)holder.session).queue.timeout = (Integer)getArgument(args, 0, Integer.class);
            return this;
         }
         case 7: {
            SessionHolder holder = this.state.sessionHolder;
            boolean enabled = (Boolean)getArgument(args, 0, Boolean.class);
            holder.getClass();
            int value;
            if (enabled) {
               value = -1;
            } else {
               value = 2147483647;
            }

            ((SessionState)holder.session).queue.timeout = value;
            return this;
         }
         case 8: {
            SessionHolder holder = this.state.sessionHolder;
            ((SessionState)holder.session).queue.batchSize = (Integer)getArgument(args, 0, Integer.class);
            return this;
         }
         case 9: {
            SessionHolder holder = this.state.sessionHolder;
            boolean enabled = (Boolean)getArgument(args, 0, Boolean.class);
            holder.getClass();
            int value;
            if (enabled) {
               value = -1;
            } else {
               value = 2147483647;
            }

            ((SessionState)holder.session).queue.batchSize = value;
            return this;
         }
         case 10: {
            SessionHolder holder = this.state.sessionHolder;
            ((SessionState)holder.session).queue.delay = (Integer)getArgument(args, 0, Integer.class);
            return this;
         }
         case 11: {
            SessionHolder holder = this.state.sessionHolder;
            boolean enabled = (Boolean)getArgument(args, 0, Boolean.class);
            holder.getClass();
            int value;
            if (enabled) {
               value = -1;
            } else {
               value = 2147483647;
            }

            ((SessionState)holder.session).queue.delay = value;
            return this;
         }
         case 12: {
            SessionHolder holder = this.state.sessionHolder;
            boolean enabled = (Boolean)getArgument(args, 0, Boolean.class);
            ((SessionState)holder.session).queue.enabled = enabled;
            return this;
         }
         case 13: {
            Class type = (Class)getArgument(args, 0, Class.class);
            ((MatchSpec)this.bridge.spec).matcher = new AssignableTypeMatcher(type, 4);
            return this;
         }
         case 14: {
            Class type = (Class)getArgument(args, 0, Class.class);
            ((MatchSpec)this.bridge.spec).matcher = new ClassTypeMatcher(type, 4);
            return this;
         }
         case 15: {
            Class type = (Class)getArgument(args, 0, Class.class);
            ((MatchSpec)this.bridge.spec).matcher = new ClassMatchFilter(type, 4);
            return this;
         }
         case 16: {
            FunctionNode node = (FunctionNode)getArgument(args, 0, FunctionNode.class);
            ((MatchSpec)this.bridge.spec).node = node;
            ((SessionState)this.state.sessionHolder.session).queue.node = node;
            return this;
         }
         case 17:
            this.state.builder = (MatchSpec)this.bridge.spec;
            return this.state;
         default:
            new MessageException(eventBridge, scope, StringFog.decrypt("", ""), command)
               .report(eventBridge.getLogTag());
            return null;
         }
      } catch (Exception e) {
         String logTag = eventBridge.getLogTag();
         StringBuilder message = new StringBuilder();
         appendDecoded(
            "", "", command, message
         );
         Logger.log(logTag, appendAndBuild(message, "", ""), e, null);
         return null;
      }
   }
}
