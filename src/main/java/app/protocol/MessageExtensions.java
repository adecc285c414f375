package app.protocol;

import java.util.List;

import metadata.AnnotationProto;
import metadata.ClassProto;
import metadata.ConstructorProto;
import metadata.EnumEntryProto;
import metadata.FunctionProto;
import metadata.PackageProto;
import metadata.PropertyProto;
import metadata.TypeParameterProto;
import metadata.TypeProto;
import metadata.ValueParameterProto;

import protobuf.ExtensionRegistryLite;
import protobuf.GeneratedMessageLite;
import protobuf.WireFormat;

/**
 * Protobuf extension fields on the metadata messages. Numbers are scoped to the message they
 * extend, so 150 can repeat across types, but within one message each number must be distinct.
 */
public final class MessageExtensions {

    /**
     * Singular int32 extension 151 on PackageProto; it reads back as 0 when absent.
     */
    public static final GeneratedMessageLite.GeneratedExtension<PackageProto, Integer> packageFqName =
            GeneratedMessageLite.newSingularGeneratedExtension(PackageProto.getDefaultInstance(), 0, null, null, 151,
                    WireFormat.FieldType.INT32, Integer.class);

    public static final GeneratedMessageLite.GeneratedExtension<ClassProto, List<AnnotationProto>> classAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ConstructorProto, List<AnnotationProto>> constructorAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<FunctionProto, List<AnnotationProto>> functionAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<PropertyProto, List<AnnotationProto>> propertyAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<PropertyProto, List<AnnotationProto>> propertyGetterAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<PropertyProto, List<AnnotationProto>> propertySetterAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<PropertyProto, AnnotationProto.Argument.Value> compileTimeValue;

    public static final GeneratedMessageLite.GeneratedExtension<EnumEntryProto, List<AnnotationProto>> enumEntryAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ValueParameterProto, List<AnnotationProto>> parameterAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<TypeProto, List<AnnotationProto>> typeAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<TypeParameterProto, List<AnnotationProto>> typeParameterAnnotation;

    static {
        // All repeated extensions here use MESSAGE type with the packed flag false, since message
        // fields cannot be packed.
        ClassProto classDefault = ClassProto.getDefaultInstance();
        AnnotationProto annotationDefault = AnnotationProto.getDefaultInstance();
        WireFormat.FieldType messageType = WireFormat.FieldType.MESSAGE;
        classAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(classDefault, annotationDefault, null, 150,
                messageType, false, AnnotationProto.class);
        constructorAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ConstructorProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(), null, 150, messageType, false, AnnotationProto.class);
        functionAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(FunctionProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(), null, 150, messageType, false, AnnotationProto.class);
        // PropertyProto carries four extensions: annotations 150, compile-time value 151, getter
        // annotations 152 and setter annotations 153. Any new one on PropertyProto needs a number
        // not in this set.
        propertyAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(PropertyProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(), null, 150, messageType, false, AnnotationProto.class);
        propertyGetterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(PropertyProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(), null, 152, messageType, false, AnnotationProto.class);
        propertySetterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(PropertyProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(), null, 153, messageType, false, AnnotationProto.class);
        // Singular message extension whose default, returned when the field is absent, is the
        // Value default instance.
        compileTimeValue = GeneratedMessageLite.newSingularGeneratedExtension(PropertyProto.getDefaultInstance(),
                AnnotationProto.Argument.Value.getDefaultInstance(), AnnotationProto.Argument.Value.getDefaultInstance(),
                null, 151, messageType, AnnotationProto.Argument.Value.class);
        enumEntryAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(EnumEntryProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(), null, 150, messageType, false, AnnotationProto.class);
        parameterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ValueParameterProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(), null, 150, messageType, false, AnnotationProto.class);
        typeAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(TypeProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(), null, 150, messageType, false, AnnotationProto.class);
        typeParameterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(TypeParameterProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(), null, 150, messageType, false, AnnotationProto.class);
    }

    /**
     * The parser knows these fields only when they are registered. Without this step they are not
     * readable through the extension accessors. It must run before parsing, as ModuleReader does.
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
