/*
 * Turns a domain PersonalEntity back into an EksiPersonal, rebuilding the nested birth date and
 * copying gender and corporate info unchanged.
 */
package com.lanvenor.eksisozluk.entities.settings;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.settings.BirthDateEntity;
import com.lanvenor.domain.entities.settings.PersonalEntity;

public final class PersonalEntityMapper extends FlowableMapper<PersonalEntity, EksiPersonal> {

    /**
     * Arguments are positional, so their order must match the BirthDate constructor's parameter
     * order, and a null entity throws NullPointerException.
     */
    private final BirthDate mapEntityToBirthDate(BirthDateEntity birthDateEntity) {
        return new BirthDate(birthDateEntity.getYear(), birthDateEntity.getMonth(), birthDateEntity.getDay(), birthDateEntity.getValue(), birthDateEntity.getIsLegal());
    }

    @Override
    public EksiPersonal mapFrom(PersonalEntity from) {
        return new EksiPersonal(mapEntityToBirthDate(from.getBirthdate()), from.getGender(), from.getCorporateInfo());
    }

}
