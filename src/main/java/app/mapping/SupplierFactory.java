/*
 * Acts as a Supplier whose selector, fixed at construction, chooses what each get call returns.
 * Selectors 0 to 12 return the result of a static no-argument helper on an SDK enum-like or status
 * type. Selectors 13 and 15 build type adapter registries, and 14, 16 to 28 and the default
 * construct converter and annotation-settings objects, several wrapping a ClassFactory or
 * EnumFactory with its own selector. The constructing cases make a new object on every get, so two
 * calls with selector 13 give two separate registries.
 */
package app.mapping;

import app.serialization.TypeTags;

import app.serialization.ClassFactory;
import app.serialization.EnumFactory;

import app.typemodule.TypeAdapterRegistry;
import app.typemodule.TypeConverter;
import app.typemodule.ArrayConverter;
import app.typemodule.OptionalConverter;
import app.typemodule.ConverterBase;
import app.typemodule.StreamAdapter;
import app.typemodule.AnnotationSettings;

import com.anthropic.models.beta.dreams.BetaDreamInput;
import com.anthropic.models.beta.dreams.BetaDreamModelConfig;
import com.anthropic.models.beta.dreams.BetaDreamModelConfigParam;
import com.anthropic.models.beta.dreams.BetaDreamStatus;
import com.anthropic.models.beta.dreams.BetaDreamingError;
import com.anthropic.models.beta.dreams.BetaOutputBehavior;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationContentMode;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationDisabledReason;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationState;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationStateParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTestResult;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspaces;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesParams;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Stream;

// Creates the value picked by the selector on each call.
public final class SupplierFactory implements Supplier {
   /**
    * Chooses the branch of get; values outside 0 to 28 use the default ArrayConverter over
    * EnumFactory selector 29.
    */
   public final int selector;

   public SupplierFactory(final int selector) {
      this.selector = selector;
   }

   @Override
   public final Object get() {
      // Each case returns at once; none falls through.
      switch (this.selector) {
         // Cases 0 to 12 only forward to a static helper and return its result without wrapping
         // it.
         case 0: {
            return BetaDreamInput.Type.a();
         }
         case 1: {
            return BetaDreamModelConfig.Speed.a();
         }
         case 2: {
            return BetaDreamModelConfigParam.Speed.a();
         }
         case 3: {
            return BetaDreamStatus.a();
         }
         case 4: {
            return BetaDreamingError.Type.a();
         }
         case 5: {
            return BetaOutputBehavior.Type.a();
         }
         case 6: {
            return BetaTelemetryDestinationContentMode.a();
         }
         case 7: {
            return BetaTelemetryDestinationDisabledReason.Type.a();
         }
         case 8: {
            return BetaTelemetryDestinationState.Type.a();
         }
         case 9: {
            return BetaTelemetryDestinationStateParams.Type.a();
         }
         case 10: {
            return BetaTelemetryDestinationTestResult.Type.a();
         }
         case 11: {
            return BetaTelemetryDestinationWorkspaces.Type.a();
         }
         case 12: {
            return BetaTelemetryDestinationWorkspacesParams.Type.a();
         }
         case 13: {
            // Case 13 starts from a new registry and adds type entries one group at a time before
            // returning it.
            TypeAdapterRegistry registry = TypeAdapterRegistry.create();
            // LocalDate is registered on its own with the format string date, apart from the
            // date-time group below.
            registry.addStringFormat(LocalDate.class, "date");
            // Each Stream.of call feeds every class in its array, in order, to one StreamAdapter
            // holding this registry and a selector; here all six date-time classes pass through a
            // single adapter with selector 8.
            Stream.of(new Class[]{LocalDateTime.class, ZonedDateTime.class, OffsetDateTime.class, Instant.class, Date.class, Calendar.class}).forEach(new StreamAdapter(registry, 8));
            // The two time-of-day classes share selector 9 and, on the next line, the two
            // amount-of-time classes share selector 10.
            Stream.of(new Class[]{LocalTime.class, OffsetTime.class}).forEach(new StreamAdapter(registry, 9));
            Stream.of(new Class[]{Duration.class, Period.class}).forEach(new StreamAdapter(registry, 10));
            registry.addStringFormat(UUID.class, "uuid");
            registry.addStringFormat(URI.class, "uri");
            // ZoneId and BigInteger go through addType with a type tag and a null third argument
            // instead of a format string.
            registry.addType(ZoneId.class, TypeTags.TAG_TYPE_STRING, null);
            registry.addType(BigInteger.class, TypeTags.TAG_TYPE_INTEGER, null);
            // BigDecimal and the general Number type go through a StreamAdapter with selector 1,
            // after BigInteger has been given its own entry.
            Stream.of(new Class[]{BigDecimal.class, Number.class}).forEach(new StreamAdapter(registry, 1));
            return registry;
         }
         case 14: {
            return new ConverterBase();
         }
         case 15: {
            // Case 15 returns a registry straight from create, without any of the entries case 13
            // adds.
            return TypeAdapterRegistry.create();
         }
         case 16: {
            // Cases 16 to 18 pass the same second argument 1 and differ only in the ClassFactory
            // given: none for 16, selector 27 for 17 and selector 26 for 18.
            return new AnnotationSettings(null, 1);
         }
         case 17: {
            return new AnnotationSettings(new ClassFactory(27), 1);
         }
         case 18: {
            return new AnnotationSettings(new ClassFactory(26), 1);
         }
         case 19: {
            // Case 19 uses the constructor taking a String array, here an empty one.
            return new AnnotationSettings(new String[0]);
         }
         case 20: {
            return new OptionalConverter(Optional.class, 2);
         }
         case 21: {
            return new AnnotationSettings(Supplier.class, 2);
         }
         case 22: {
            return new TypeConverter(0);
         }
         case 23: {
            // Cases 23 to 26 pair an EnumFactory with second argument 0, and cases 27, 28 and the
            // default use 1; the EnumFactory selectors do not follow the case order, as case 24
            // uses 25 while case 25 uses 24.
            return new ArrayConverter(new EnumFactory(23), 0);
         }
         case 24: {
            return new ArrayConverter(new EnumFactory(25), 0);
         }
         case 25: {
            return new ArrayConverter(new EnumFactory(24), 0);
         }
         case 26: {
            return new ArrayConverter(new EnumFactory(26), 0);
         }
         case 27: {
            return new ArrayConverter(new EnumFactory(28), 1);
         }
         case 28: {
            return new ArrayConverter(new EnumFactory(27), 1);
         }
         // Selector 29 and every out-of-range value return an ArrayConverter over EnumFactory
         // selector 29.
         default: {
            return new ArrayConverter(new EnumFactory(29), 1);
         }
      }
   }
}
