/*
 * Maps each constraint annotation type to a ConverterRegistry of validator classes, and returns
 * the validator class for a given annotation and target type. The static initializer fills the
 * table once, and the shown code only reads it afterwards. PropertyConstraint calls
 * findValidatorClass and creates an instance of the returned class for each field.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConstraintValidatorRegistry {
    /**
     * Keyed by annotation type, with eleven entries, each holding one or more validator classes.
     */
    private static final Map<Class<? extends Annotation>, ConverterProvider<?>> VALIDATORS;

    // Each constraint annotation maps to the validator classes for the target types it supports.
    static {
        // Filled through a raw local reference, so the puts skip generic type checks. The static
        // field points at the same map.
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        VALIDATORS = concurrentHashMap;
        concurrentHashMap.put(SendOtpWithHeaderInput.class, new ConverterRegistry(setGroupNameText.class));
        concurrentHashMap.put(getEncryptedOtpCodeText.class, new ConverterRegistry(RegistrationInput.class, setParameterCode.class, getHashedSignature.class, getDeviceTokenText.class, getHuaweiFlag.class, getDeviceUniqueId.class, getHsmKeyLabel.class, getNotificationInd.class, getLocationInd.class, getPropFileVersion.class, setApiLevel.class, getJailbreakInd.class));
        concurrentHashMap.put(setPhoneCountryCode.class, new ConverterRegistry(ParameterListWithHeaderInput.class, getParameterCode.class, getDeviceModelName.class, getDeviceSerialId.class));
        concurrentHashMap.put(setPhonePhoneNum.class, new ConverterRegistry(setDeviceModelName.class, setHashedSignature.class, setLocationInd.class, setHsmKeyLabel.class, setHuaweiFlag.class, setJailbreakInd.class, setOsVersion.class, setPropFileVersion.class, setNotificationInd.class, setOsName.class, getPopUpCode.class, setPackageName.class));
        concurrentHashMap.put(NotBlank.class, new ConverterRegistry(NotBlankValidator.class));
        concurrentHashMap.put(setParamF.class, new ConverterRegistry(setDeviceTokenText.class, setDeviceSerialId.class));
        concurrentHashMap.put(setParamE.class, new ConverterRegistry(setDeviceUniqueId.class, setAppVersion.class));
        concurrentHashMap.put(setParamD.class, new ConverterRegistry(getPreValData.class));
        concurrentHashMap.put(setPhoneAreaCode.class, new ConverterRegistry(setOtpType.class));
        concurrentHashMap.put(setEncryptedOtpCodeText.class, new ConverterRegistry(VerifyOtpWithHeaderInput.class));
        concurrentHashMap.put(VerifyOtpInput.class, new ConverterRegistry(ParameterListInput.class));
    }

    /**
     * Returns the validator class registered for this constraint and target class. If the
     * constraint's entry has no validator for targetClass, it throws ValidationException naming both
     * simple names.
     */
    public static <A extends Annotation> Class<? extends FieldValidator<A, ?>> findValidatorClass(Class<A> constraintType, Class<?> targetClass) throws ValidationException {
        // If the annotation type has no entry, get returns null and this line throws
        // NullPointerException instead of ValidationException.
        Class validatorClass = VALIDATORS.get(constraintType).getConverter(targetClass);
        if (validatorClass != null) {
            return validatorClass;
        }
        // There is no space after either colon, so the text reads like "unsupported target class:X
        // for constraint:Y".
        throw new ValidationException("unsupported target class:" + targetClass.getSimpleName() + " for constraint:" + constraintType.getSimpleName());
    }
}
