/*
 * Routes a stored function and an incoming value to one of thirty static model calls, picked by a
 * fixed index, and discards whatever the call returns. The index and the function are set once in
 * the constructor, and accept reads both on each run, so one instance applies the same call to
 * every value it is given. The function must be of the concrete class that the chosen case casts
 * to: ComputerBuilderFunction for indexes 0 to 2, ComputerListFunction for 3 to 18, and
 * ModelMapper for 19 and above or for any negative index.
 */
package app.dispatch2;

import com.anthropic.models.messages.ComputerToolsetConfigs;
import com.anthropic.models.messages.Container;
import com.anthropic.models.messages.ContainerParams;
import com.anthropic.models.messages.ContainerUploadBlockParam;
import com.anthropic.models.messages.Diagnostics;
import com.anthropic.models.messages.DocumentBlock;
import com.anthropic.models.messages.DocumentBlockParam;
import com.anthropic.models.messages.ImageBlockParam;
import com.anthropic.models.messages.ImageTransformationsParam;
import com.anthropic.models.messages.MemoryTool20250818;
import com.anthropic.models.messages.Message;

import java.util.function.Consumer;

// Consumer that passes the stored function and the accepted value to the model method chosen by the index.
public final class ComputerBlockConsumer implements Consumer {
  /**
   * Fixed at construction; any value outside 0 to 28, negative ones included, falls to the default
   * case, Message.e.
   */
  public final int index;
  /**
   * Declared as the shared Transform interface, but each case casts it to a concrete class, so an
   * index paired with the wrong function class throws ClassCastException when accept runs, not at
   * construction.
   */
  public final functions.Transform function;

  public ComputerBlockConsumer(int index, functions.Transform function) {
    this.index = index;
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    switch (index) {
      // Example: index 2 with a ComputerBuilderFunction calls ComputerToolsetConfigs.G(function,
      // value); the same index with a ComputerListFunction fails on the cast.
      case 0 -> ComputerToolsetConfigs.c((ComputerBuilderFunction) function, value);
      case 1 -> ComputerToolsetConfigs.n((ComputerBuilderFunction) function, value);
      case 2 -> ComputerToolsetConfigs.G((ComputerBuilderFunction) function, value);
      case 3 -> ComputerToolsetConfigs.k((ComputerListFunction) function, value);
      case 4 -> ComputerToolsetConfigs.y((ComputerListFunction) function, value);
      case 5 -> ComputerToolsetConfigs.q((ComputerListFunction) function, value);
      case 6 -> ComputerToolsetConfigs.v((ComputerListFunction) function, value);
      case 7 -> ComputerToolsetConfigs.C((ComputerListFunction) function, value);
      case 8 -> ComputerToolsetConfigs.d((ComputerListFunction) function, value);
      case 9 -> ComputerToolsetConfigs.f((ComputerListFunction) function, value);
      case 10 -> ComputerToolsetConfigs.o((ComputerListFunction) function, value);
      case 11 -> ComputerToolsetConfigs.g((ComputerListFunction) function, value);
      case 12 -> ComputerToolsetConfigs.w((ComputerListFunction) function, value);
      case 13 -> ComputerToolsetConfigs.x((ComputerListFunction) function, value);
      case 14 -> Container.c((ComputerListFunction) function, value);
      case 15 -> ContainerParams.b((ComputerListFunction) function, value);
      case 16 -> ContainerUploadBlockParam.c((ComputerListFunction) function, value);
      case 17 -> Diagnostics.c((ComputerListFunction) function, value);
      case 18 -> DocumentBlock.b((ComputerListFunction) function, value);
      case 19 -> DocumentBlockParam.d((ModelMapper) function, value);
      case 20 -> DocumentBlockParam.a((ModelMapper) function, value);
      case 21 -> ImageBlockParam.e((ModelMapper) function, value);
      case 22 -> ImageBlockParam.d((ModelMapper) function, value);
      case 23 -> ImageTransformationsParam.a((ModelMapper) function, value);
      case 24 -> MemoryTool20250818.e((ModelMapper) function, value);
      case 25 -> MemoryTool20250818.a((ModelMapper) function, value);
      case 26 -> MemoryTool20250818.b((ModelMapper) function, value);
      case 27 -> Message.a((ModelMapper) function, value);
      case 28 -> Message.b((ModelMapper) function, value);
      default -> Message.e((ModelMapper) function, value);
    }
  }
}
