package com.ixrenia.fallapp.modals;

//Кофейное гадание: same fields as a tarot reading (time, status, reply)
public class CoffeeModal extends TarotModal {
}
