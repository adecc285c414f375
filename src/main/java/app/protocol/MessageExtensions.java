/*
 * Declares protocol-buffer extension fields on the metadata message types and adds them to a
 * registry. Each field binds a containing message type, a field number and a value type: ten are
 * repeated Annotation lists (eight of them under number 150), one is a singular int32 on
 * ProtoBuf.Package and one is a singular argument value on ProtoBuf.Property. All are built during
 * class initialization, so they exist before registerAllExtensions can run. A parse given a
 * registry filled by that method can then read these fields as typed extensions.
 */
package app.protocol;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public final class MessageExtensions {

    /**
     * Singular int32 extension 151 on ProtoBuf.Package; it reads back as 0 when absent.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Package, Integer> packageFqName =
            GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Package.getDefaultInstance(), 0, null, null, 151,
                    WireFormat.FieldType.INT32, Integer.class);

    /**
     * Reusing number 150 across several containing types is allowed, because an extension number
     * only has to be unique within one containing message.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> classAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> constructorAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> functionAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyGetterAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertySetterAnnotation;

    /**
     * Singular message extension; reading it from a Property that lacks it yields the default
     * Value instance instead of null.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> compileTimeValue;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> enumEntryAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> parameterAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> typeAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> typeParameterAnnotation;

    static {
        // These default instances tell each extension which message it extends and what message
        // type its elements have.
        ProtoBuf.Class classDefault = ProtoBuf.Class.getDefaultInstance();
        ProtoBuf.Annotation annotationDefault = ProtoBuf.Annotation.getDefaultInstance();
        WireFormat.FieldType messageType = WireFormat.FieldType.MESSAGE;
        // Arguments in order: extended type's default, element default, no enum map, field number,
        // wire type, not packed (message fields cannot use packed encoding), element class.
        classAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(classDefault, annotationDefault, null, 150,
                messageType, false, ProtoBuf.Annotation.class);
        constructorAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Constructor.getDefaultInstance(),
                ProtoBuf.Annotation.getDefaultInstance(), null, 150, messageType, false, ProtoBuf.Annotation.class);
        functionAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Function.getDefaultInstance(),
                ProtoBuf.Annotation.getDefaultInstance(), null, 150, messageType, false, ProtoBuf.Annotation.class);
        // ProtoBuf.Property carries four extensions: annotations 150, compile-time value 151, getter
        // annotations 152 and setter annotations 153. Any new one on ProtoBuf.Property needs a number
        // not in this set.
        propertyAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Property.getDefaultInstance(),
                ProtoBuf.Annotation.getDefaultInstance(), null, 150, messageType, false, ProtoBuf.Annotation.class);
        propertyGetterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Property.getDefaultInstance(),
                ProtoBuf.Annotation.getDefaultInstance(), null, 152, messageType, false, ProtoBuf.Annotation.class);
        propertySetterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Property.getDefaultInstance(),
                ProtoBuf.Annotation.getDefaultInstance(), null, 153, messageType, false, ProtoBuf.Annotation.class);
        // Here the second argument is the value returned when the field is absent and the third is
        // the prototype used to parse it, both the default Value; this 151 does not clash with
        // packageFqName's 151, which extends a different type.
        compileTimeValue = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Property.getDefaultInstance(),
                ProtoBuf.Annotation.Argument.Value.getDefaultInstance(), ProtoBuf.Annotation.Argument.Value.getDefaultInstance(),
                null, 151, messageType, ProtoBuf.Annotation.Argument.Value.class);
        enumEntryAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.EnumEntry.getDefaultInstance(),
                ProtoBuf.Annotation.getDefaultInstance(), null, 150, messageType, false, ProtoBuf.Annotation.class);
        parameterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.ValueParameter.getDefaultInstance(),
                ProtoBuf.Annotation.getDefaultInstance(), null, 150, messageType, false, ProtoBuf.Annotation.class);
        typeAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Type.getDefaultInstance(),
                ProtoBuf.Annotation.getDefaultInstance(), null, 150, messageType, false, ProtoBuf.Annotation.class);
        typeParameterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.TypeParameter.getDefaultInstance(),
                ProtoBuf.Annotation.getDefaultInstance(), null, 150, messageType, false, ProtoBuf.Annotation.class);
    }

    /**
     * Adds all twelve extensions; a field whose extension is missing from the registry is not read
     * as that typed extension during parsing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(packageFqName);
        registry.add(classAnnotation);
        registry.add(constructorAnnotation);
        registry.add(functionAnnotation);
        registry.add(propertyAnnotation);
        registry.add(propertyGetterAnnotation);
        registry.add(propertySetterAnnotation);
        registry.add(compileTimeValue);
        registry.add(enumEntryAnnotation);
        registry.add(parameterAnnotation);
        registry.add(typeAnnotation);
        registry.add(typeParameterAnnotation);
    }
}
